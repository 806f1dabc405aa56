/*
 * Wraps the access flags of a class entry and offers, as instance methods, the bit tests and
 * setters for public, final, super, interface, abstract, synthetic, annotation and enum. Each isX
 * passes getAccessFlags() to the matching static test in AccessFlags. Each setX passes this object
 * to the static setter, which changes the stored bits in place.
 */
package org.nordeVel.language.javaByteCode.accessFlag;

public class ClassAccessFlags extends AccessFlags 
{

  //-----------------------------------------------------
  public ClassAccessFlags( int accessFlags )  
  {
	super(accessFlags);
  }
  
  //-----------------------------------------------------
  public boolean isPublic() {
	  // The one-argument call resolves to the static isPublic(int) overload in AccessFlags, not to
	  // this method, so it does not recurse.
	  return isPublic( getAccessFlags() );
  }
  
  public void setPublic( boolean pub ) {
	  setPublic( this, pub );  
  }
  //-----------------------------------------------------
  public boolean isFinal() {
	  return isFinal( getAccessFlags() );
  }
  
  public void setFinal( boolean fin ) {
	  setFinal( this, fin );
  }
  //-----------------------------------------------------
  public boolean isSuper() {
	  // Reads bit 0x0020, which is shared with ACC_SYNCHRONIZED; here it means super because the
	  // value holds class flags.
	  return isSuper( getAccessFlags() );
  }
  
  public void setSuper( boolean sup ) {
	  setSuper( this, sup );
  }
  //-----------------------------------------------------
  public boolean isInterface() {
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
