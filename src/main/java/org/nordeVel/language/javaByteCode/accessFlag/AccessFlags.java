/*
 * Holds the access_flags word of a Java class file entry in an int and tests or changes single
 * flag bits in it. Each flag has a one-bit mask constant. A static isX(int) method ANDs a raw
 * value with that mask, and a static setX(AccessFlags, boolean) method either ORs the mask into
 * the instance's stored value or ANDs its complement out, leaving every other bit as it was. Some
 * masks share a bit, so what that bit means depends on whether the value belongs to a class, a
 * field or a method. The Class, Field, InnerClass and Method subclasses wrap these statics as
 * instance methods on their own stored value.
 */
package org.nordeVel.language.javaByteCode.accessFlag;

//================================================================
//    访问标志    
//================================================================
public class AccessFlags 
{
  /**
   * The masks match the access_flags values of the Java class file format. Each mask is a single
   * bit, so flags combine by OR: ACC_PUBLIC | ACC_FINAL | ACC_SUPER gives 0x0001 | 0x0010 | 0x0020
   * = 0x0031.
   */
  public static final int ACC_PUBLIC 		= 0x0001;		// public                                                                                    
  public static final int ACC_PRIVATE 		= 0x0002;		// private                                                                                   
  public static final int ACC_PROTECTED 	= 0x0004;		// protected                                                                                 
  public static final int ACC_STATIC 		= 0x0008;		// static                     
  public static final int ACC_FINAL 		= 0x0010;		// final                     
  /**
   * ACC_SUPER and ACC_SYNCHRONIZED are both 0x0020. For any value, isSuper and isSynchronized give
   * the same answer, and setting one sets the other. The caller must know whether the value came
   * from a class or a method to read this bit.
   */
  public static final int ACC_SUPER 		= 0x0020;		// 在类定义含义下                                                                                    
  public static final int ACC_SYNCHRONIZED 	= 0x0020;		// 在方法定义中                                                  
  /**
   * 0x0040 is shared with ACC_BRIDGE below; it means volatile on a field and bridge on a method.
   */
  public static final int ACC_VOLATILE 		= 0x0040;		// 在field定义中                     
  public static final int ACC_BRIDGE 		= 0x0040;		// 在方法定义中                     
  /**
   * 0x0080 is shared with ACC_VARARGS; it means transient on a field and varargs on a method.
   */
  public static final int ACC_TRANSIENT 	= 0x0080;		// 在field定义中                         
  public static final int ACC_VARARGS 		= 0x0080;		// 在方法定义中                         
  public static final int ACC_NATIVE 		= 0x0100;		// 在方法定义中                     
  public static final int ACC_INTERFACE 	= 0x0200;		// 在类定义中                     
  public static final int ACC_ABSTRACT 		= 0x0400;		// 在类、方法定义中                         
  public static final int ACC_STRICT 		= 0x0800;		// 在方法定义中                     
  public static final int ACC_SYNTHETIC 	= 0x1000;		// 在类、field、方法定义中
  public static final int ACC_ANNOTATION 	= 0x2000;		// 在类定义中                                                                                 
  public static final int ACC_ENUM 			= 0x4000;		// 在类、field定义中  

  
  /**
   * Raw flag bits for one entry. The constructor stores them as given, with no masking to 16 bits
   * and no check of flag combinations. After that, only the static setters in this class write
   * this field.
   */
  private int accessFlags;
  
  /**
   * Accepts any int, including 0 (no flags) and bits that no constant here names. Such bits are
   * kept and come back unchanged from getAccessFlags.
   */
  public AccessFlags( int accessFlags )  
  {
	this.accessFlags = accessFlags;
  }
  
  /**
   * Returns the bits as they stand after any setter calls. For example, new AccessFlags(0x0001)
   * followed by setFinal(that, true) returns 0x0011.
   */
  public int getAccessFlags() {
	return accessFlags;
  }
  
 
  //----------------------------------------------------------------
  //    public                                                                                    
  //----------------------------------------------------------------
  
  public static boolean isPublic( int access )
  {
  	  // Tests one bit with AND. For 0x0021, 0x0021 & 0x0001 = 0x0001, which is non-zero, so the
  	  // result is true. For 0, every isX method returns false. Other bits in the argument, named
  	  // or not, never affect the result.
  	  return ( ( access & ACC_PUBLIC ) != 0 );
  }
  
  public static void setPublic( AccessFlags access, boolean pub )
  {
	 // Setting ORs the bit in and clearing ANDs with the complement, so both are idempotent and
	 // all other bits survive. Clearing public on 0x0021 gives 0x0021 & 0xFFFFFFFE = 0x0020. A
	 // null access throws NullPointerException when its field is read.
	 if( pub ) access.accessFlags |= ACC_PUBLIC; else  access.accessFlags &= (~ACC_PUBLIC);
  }
  
  
  //----------------------------------------------------------------
  //    private                                                                                    
  //----------------------------------------------------------------
  public static boolean isPrivate( int access )
  {
  	  // Public, private and protected are separate bits, and each check reads only its own bit. A
  	  // value holding both 0x0001 and 0x0002 therefore answers true to both isPublic and
  	  // isPrivate.
  	  return ( ( access & ACC_PRIVATE ) != 0 );
  }
    
  public static void setPrivate( AccessFlags access, boolean pri )
  {
	 // Setting private leaves ACC_PUBLIC and ACC_PROTECTED unchanged. To switch visibility, a
	 // caller must clear the old bit itself.
	 if( pri )  access.accessFlags |= ACC_PRIVATE; else  access.accessFlags &= (~ACC_PRIVATE);
  }
  
  
  //----------------------------------------------------------------
  //    protected                                                                                    
  //----------------------------------------------------------------
  public static boolean isProtected( int access )
  {
  	  return ( ( access & ACC_PROTECTED ) != 0 );
  }
    
  public static void setProtected( AccessFlags access, boolean pro )
  {
	 if( pro )  access.accessFlags |= ACC_PROTECTED; else  access.accessFlags &= (~ACC_PROTECTED);
  }  
  

  //----------------------------------------------------------------
  //    static                                                                                     
  //----------------------------------------------------------------
  public static boolean isStatic( int access )
  {
  	  return ( ( access & ACC_STATIC ) != 0 );
  }
    
  public static void setStatic( AccessFlags access, boolean sta )
  {
	 if( sta ) access.accessFlags |= ACC_STATIC; else  access.accessFlags &= (~ACC_STATIC);
  }  
  
  
  //----------------------------------------------------------------
  //    final                                                                                    
  //----------------------------------------------------------------
  public static boolean isFinal( int access )
  {
  	  return ( ( access & ACC_FINAL ) != 0 );
  }
    
  public static void setFinal( AccessFlags access, boolean fin )
  {
	 if( fin ) access.accessFlags |= ACC_FINAL; else  access.accessFlags &= (~ACC_FINAL);
  }  
  
  
  //----------------------------------------------------------------
  //    super                                                                                     
  //----------------------------------------------------------------
  // 在类定义含义下                                                                                    
  //----------------------------------------------------------------
  public static boolean isSuper( int access )
  {
  	  // Reads bit 0x0020, the same bit isSynchronized reads; for the class value 0x0021 it returns
  	  // true.
  	  return ( ( access & ACC_SUPER ) != 0 );
  }
    
  public static void setSuper( AccessFlags access, boolean sup )
  {
	 if( sup ) access.accessFlags |= ACC_SUPER; else  access.accessFlags &= (~ACC_SUPER);
  }  

  
  //----------------------------------------------------------------
  //    synchronized                                                                                    
  //----------------------------------------------------------------
  // 在方法定义中                                                  
  //----------------------------------------------------------------
  public static boolean isSynchronized( int access )
  {
  	  // Performs the same test as isSuper because the masks are equal; for the method value 0x0021
  	  // (public plus 0x0020) it returns true.
  	  return ( ( access & ACC_SYNCHRONIZED ) != 0 );
  }
    
  public static void setSynchronized( AccessFlags access, boolean synchronize )
  {
	 // Writes bit 0x0020. On an instance holding class flags, this also sets or clears the super
	 // bit.
	 if( synchronize ) access.accessFlags |= ACC_SYNCHRONIZED; else  access.accessFlags &= (~ACC_SYNCHRONIZED);
  }  

  
  //----------------------------------------------------------------
  //    volatile                                                                                    
  //----------------------------------------------------------------
  // 在field定义中                     
  //----------------------------------------------------------------
  public static boolean isVolatile( int access )
  {
  	  // Reads bit 0x0040, which isBridge also reads; the answer means volatile only when the value
  	  // belongs to a field.
  	  return ( ( access & ACC_VOLATILE ) != 0 );
  }
    
  public static void setVolatile( AccessFlags access, boolean volatil )
  {
	 if( volatil ) access.accessFlags |= ACC_VOLATILE; else  access.accessFlags &= (~ACC_VOLATILE);
  }  
  

  //----------------------------------------------------------------
  //    bridge                                                                                    
  //----------------------------------------------------------------
  // 在方法定义中                     
  //----------------------------------------------------------------
  public static boolean isBridge( int access )
  {
  	  // The bit test is identical to isVolatile because ACC_BRIDGE equals ACC_VOLATILE.
  	  return ( ( access & ACC_BRIDGE ) != 0 );
  }
    
  public static void setBridge( AccessFlags access, boolean volatil )
  {
	 // Changes the same bit as setVolatile. A true argument sets the bit and a false one clears
	 // it, as in every other setter.
	 if( volatil ) access.accessFlags |= ACC_BRIDGE; else access.accessFlags &= (~ACC_BRIDGE);
  }  
  
  
  //----------------------------------------------------------------
  //    transient                                                                                    
  //----------------------------------------------------------------
  // 在field定义中                         
  //----------------------------------------------------------------
  public static boolean isTransient( int access )
  {
  	  // Reads 0x0080, which isVarargs also reads; the answer means transient only for a field
  	  // value.
  	  return ( ( access & ACC_TRANSIENT ) != 0 );
  }
    
  public static void setTransient( AccessFlags access, boolean transien )
  {
	 if( transien ) access.accessFlags |= ACC_TRANSIENT; else  access.accessFlags &= (~ACC_TRANSIENT);
  }    
  
  
  //----------------------------------------------------------------
  //    varargs                                                                                    
  //----------------------------------------------------------------
  // 在方法定义中                         
  //----------------------------------------------------------------
  public static boolean isVarargs( int access )
  {
  	  // Performs the same bit test as isTransient. The method value 0x0081 (public plus 0x0080)
  	  // returns true here.
  	  return ( ( access & ACC_VARARGS ) != 0 );
  }
    
  public static void setVarargs( AccessFlags access, boolean varargs )
  {
	 if( varargs ) access.accessFlags |= ACC_VARARGS; else  access.accessFlags &= (~ACC_VARARGS);
  }      

  
  //----------------------------------------------------------------
  //    native                                                                                    
  //----------------------------------------------------------------
  // 在方法定义中                     
  //----------------------------------------------------------------
  public static boolean isNative( int access )
  {
  	  return ( ( access & ACC_NATIVE ) != 0 );
  }
    
  public static void setNative( AccessFlags access, boolean nativ )
  {
	 if( nativ ) access.accessFlags |= ACC_NATIVE; else  access.accessFlags &= (~ACC_NATIVE);
  }      
  

  //----------------------------------------------------------------
  //    interface                                                                                    
  //----------------------------------------------------------------
  // 在类定义中                      
  //----------------------------------------------------------------
  public static boolean isInterface( int access )
  {
  	  // Reads 0x0200 alone and ignores ACC_ABSTRACT and ACC_ANNOTATION, so each of those must be
  	  // checked separately.
  	  return ( ( access & ACC_INTERFACE ) != 0 );
  }
    
  public static void setInterface( AccessFlags access, boolean inter )
  {
	 if( inter ) access.accessFlags |= ACC_INTERFACE; else  access.accessFlags &= (~ACC_INTERFACE);
  }    

  
  //----------------------------------------------------------------
  //    abstract                                                                                    
  //----------------------------------------------------------------
  // 在类、方法定义中                         
  //----------------------------------------------------------------
  public static boolean isAbstract( int access )
  {
  	  return ( ( access & ACC_ABSTRACT ) != 0 );
  }
    
  public static void setAbstract( AccessFlags access, boolean abstrac )
  {
	 if( abstrac ) access.accessFlags |= ACC_ABSTRACT; else  access.accessFlags &= (~ACC_ABSTRACT);
  }    
  

  //----------------------------------------------------------------
  //    strict                                                                                    
  //----------------------------------------------------------------
  // 在方法定义中                      
  //----------------------------------------------------------------
  public static boolean isStrict( int access )
  {
	  return ( ( access & ACC_STRICT ) != 0 );
  }
    
  public static void setStrict( AccessFlags access, boolean strict )
  {
	 if( strict ) access.accessFlags |= ACC_STRICT; else  access.accessFlags &= (~ACC_STRICT);
  }    
  

  //----------------------------------------------------------------
  //    synthetic                                                                                    
  //----------------------------------------------------------------
  // 在类、field、方法定义中                     
  //----------------------------------------------------------------
  public static boolean isSynthetic( int access )
  {
  	  return ( ( access & ACC_SYNTHETIC ) != 0 );
  }
    
  public static void setSynthetic( AccessFlags access, boolean synthetic )
  {
	 // ACC_SYNTHETIC, ACC_ANNOTATION and ACC_ENUM use bits 0x1000 to 0x4000. None of them overlaps
	 // another mask, so each of these setters changes exactly one flag.
	 if( synthetic ) access.accessFlags |= ACC_SYNTHETIC; else  access.accessFlags &= (~ACC_SYNTHETIC);
  }    
  

  //----------------------------------------------------------------
  //    annotation                                                                                    
  //----------------------------------------------------------------
  // 在类定义中                      
  //----------------------------------------------------------------
  public static boolean isAnnotation( int access )
  {
  	  return ( ( access & ACC_ANNOTATION ) != 0 );
  }
    
  public static void setAnnotation( AccessFlags access, boolean annotat )
  {
	 if( annotat ) access.accessFlags |= ACC_ANNOTATION; else  access.accessFlags &= (~ACC_ANNOTATION);
  }    
  

  //----------------------------------------------------------------
  //    enum                                                                                    
  //----------------------------------------------------------------
  // 在类、field定义中                      
  //----------------------------------------------------------------
  public static boolean isEnum( int access )
  {
  	  return ( ( access & ACC_ENUM ) != 0 );
  }
    
  public static void setEnum( AccessFlags access, boolean enu )
  {
	 // ACC_ENUM (0x4000) is the highest mask. Bit 0x8000 and all bits above it are never read or
	 // changed by any method here; they are only carried along in the stored value.
	 if( enu ) access.accessFlags |= ACC_ENUM; else  access.accessFlags &= (~ACC_ENUM);
  }      
}
