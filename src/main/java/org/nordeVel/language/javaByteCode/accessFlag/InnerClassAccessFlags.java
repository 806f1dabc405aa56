/*
 * Wraps the access flags recorded for an inner class. It offers the class flags except super, plus
 * private, protected and static, as instance methods over the static tests and setters in
 * AccessFlags. Each isX reads the stored value through getAccessFlags. Each setX passes this
 * object so that the static setter can change its bits in place. It has no accessor for bit
 * 0x0020, but a value containing that bit keeps it.
 */
package org.nordeVel.language.javaByteCode.accessFlag;

public class InnerClassAccessFlags extends AccessFlags 
{

  //-----------------------------------------------------
  public InnerClassAccessFlags( int accessFlags )  
  {
	super(accessFlags);
  }
  
  //-----------------------------------------------------
  
  public boolean isPublic() {
	  return isPublic( getAccessFlags() );
  }
  
  public void setPublic( boolean pub ) {
	  setPublic( this, pub );  
  }
  //-----------------------------------------------------
  public boolean isPrivate() {
	  // Private, protected and public are independent bits; setPrivate(true) on a public value
	  // 0x0001 gives 0x0003, and both isPublic and isPrivate then return true.
	  return isPrivate( getAccessFlags() );
  }
  
  public void setPrivate( boolean pri ) {
	  setPrivate( this, pri );
  }
  //-----------------------------------------------------
  public boolean isProtected() {
	  return isProtected( getAccessFlags() );
  }
  
  public void setProtected( boolean pro ) {
	  setProtected( this, pro );
  }
  //-----------------------------------------------------
  public boolean isStatic() {
	  return isStatic( getAccessFlags() );
  }
  
  public void setStatic( boolean sta ) {
	  setStatic( this, sta );
  }
  //-----------------------------------------------------
  public boolean isFinal() {
	  return isFinal( getAccessFlags() );
  }
  
  public void setFinal( boolean fin ) {
	  setFinal( this, fin );
  }
  //-----------------------------------------------------
  public boolean isInterface() {
	  // Tests only 0x0200. A value with both 0x0200 and 0x2000 set answers true to isInterface and
	  // isAnnotation alike, because each test reads a single bit.
	  return isInterface( getAccessFlags() );
  }
  
  public void setInterface( boolean inter ) {
	  setInterface( this, inter );  
  }
  //-----------------------------------------------------
  public boolean isAbstract() {
	  return isAbstract( getAccessFlags() );
  }
 
  public void setAbstract( boolean abstrac ) {
	  setAbstract( this, abstrac );
  }
  //-----------------------------------------------------
  public boolean isSynthetic() {
	  return isSynthetic( getAccessFlags() );
  }
 
  public void setSynthetic( boolean synthetic ) {
	  setSynthetic( this, synthetic );
  }
  //-----------------------------------------------------
  public boolean isAnnotation() {
	  return isAnnotation( getAccessFlags() );
  }
 
  public void setAnnotation( boolean annotat ) {
	  setAnnotation( this, annotat );
  }
  //-----------------------------------------------------
  public boolean isEnum() {
	  return isEnum( getAccessFlags() );
  }
  
  public void setEnum( boolean enu ) {
	  setEnum( this, enu );
  }

}
