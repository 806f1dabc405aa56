/*
 * Wraps the access flags of a method entry and offers, as instance methods, tests and setters for
 * public, private, protected, static, final, synchronized, bridge, varargs, native, abstract,
 * strict and synthetic. Each isX reads the stored value through getAccessFlags and calls the
 * static test in AccessFlags. Each setX passes this object to the static setter, which changes one
 * bit of the stored value.
 */
package org.nordeVel.language.javaByteCode.accessFlag;

public class MethodAccessFlags extends AccessFlags 
{
  //-----------------------------------------------------
  public MethodAccessFlags( int accessFlags )  
  {
	super(accessFlags);
  }
  
  //-----------------------------------------------------
  public boolean isPublic() {
	  return isPublic( getAccessFlags() );
  }
  
  public void setPublic( boolean pub ) {
	  // Passes this object to the static setPublic, changing this instance in place.
	  setPublic( this, pub );  
  }
  //-----------------------------------------------------
  public boolean isPrivate() {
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
  public boolean isSynchronized() {
	  // Reads bit 0x0020, the bit ClassAccessFlags reads as super; here it means synchronized
	  // because the value holds method flags.
	  return isSynchronized( getAccessFlags() );
  }
  
  public void setSynchronized( boolean synchronize ) {
	  setSynchronized( this, synchronize );
  }
  //-----------------------------------------------------
  public boolean isBridge() {
	  // Reads bit 0x0040, the same bit FieldAccessFlags reads as volatile. For 0x0041, 0x0041 &
	  // 0x0040 is non-zero, so the result is true.
	  return isBridge( getAccessFlags() );
  }
  
  public void setBridge( boolean bridge ) {
	  // Sets or clears 0x0040, so on this value setBridge(false) also clears anything another
	  // reader would call volatile.
	  setBridge( this, bridge );
  }
  //-----------------------------------------------------
  public boolean isVarargs() {
	  // Reads bit 0x0080, shared with transient. The method value 0x0081 (public plus 0x0080)
	  // returns true.
	  return isVarargs( getAccessFlags() );
  }
  
  public void setVarargs( boolean varargs ) {
	  setVarargs( this, varargs );  
  }
  //-----------------------------------------------------
  public boolean isNative() {
	  return isNative( getAccessFlags() );
  }
  
  public void setNative( boolean nativ ) {
	  setNative( this, nativ );  
  }
  //-----------------------------------------------------
  public boolean isAbstract() {
	  // Tests only 0x0400; it does not check native or any other flag alongside it.
	  return isAbstract( getAccessFlags() );
  }
  
  public void setAbstract( boolean abstrac ) {
	  setAbstract( this, abstrac );  
  }
  //-----------------------------------------------------
  public boolean isStrict() {
	  // Reads 0x0800, a bit no other mask shares, so the answer does not depend on whether the
	  // value holds class, field or method flags.
	  return isStrict( getAccessFlags() );
  }
 
  public void setStrict( boolean strict ) {
	  setStrict( this, strict );  
  }
  //-----------------------------------------------------
  public boolean isSynthetic() {
	  return isSynthetic( getAccessFlags() );
  }
 
  public void setSynthetic( boolean synthetic ) {
	  // Changes bit 0x1000 only. Synthetic is the last method flag wrapped here, so annotation and
	  // enum remain reachable only through the static methods in AccessFlags.
	  setSynthetic( this, synthetic );
  }
  //-----------------------------------------------------
}
