/*
 * Wraps the access flags of a field entry and offers, as instance methods, tests and setters for
 * public, private, protected, static, final, volatile, transient, synthetic and enum. Each isX
 * hands the stored value from getAccessFlags to the static test in AccessFlags. Each setX passes
 * this object to the static setter, which changes only that flag's bit in place.
 */
package org.nordeVel.language.javaByteCode.accessFlag;

public class FieldAccessFlags extends AccessFlags 
{

  //-----------------------------------------------------
  public FieldAccessFlags( int accessFlags )  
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
	  return isPrivate( getAccessFlags() );
  }
  
  /**
   * Setting private does not clear public or protected; each visibility bit is set or cleared on
   * its own.
   */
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
  public boolean isVolatile() {
	  // Reads bit 0x0040, which would mean bridge on a method; here it means volatile because the
	  // value holds field flags.
	  return isVolatile( getAccessFlags() );
  }
  
  public void setVolatile( boolean volatil ) {
	  setVolatile( this, volatil );  
  }
  //-----------------------------------------------------  
  public boolean isTransient() {
	  // Reads bit 0x0080, which would mean varargs on a method; here it means transient.
	  return isTransient( getAccessFlags() );
  }
  
  public void setTransient( boolean transien ) {
	  setTransient( this, transien );  
  }
  //-----------------------------------------------------
  public boolean isSynthetic() {
	  return isSynthetic( getAccessFlags() );
  }
  
  public void setSynthetic( boolean synthetic ) {
	  setSynthetic( this, synthetic );
  }
  //-----------------------------------------------------
  public boolean isEnum() {
	  return isEnum( getAccessFlags() );
  }
  
  public void setEnum( boolean enu ) {
	  setEnum( this, enu );
  }
}
