/*
 * Wraps an I/O exception or carries a format error message from class file reading and writing.
 */
package org.nordeVel.language.javaByteCode;

/**
 * Java 字节码异常.
 */
public class JavaByteCodeException extends Exception {
	private static final long serialVersionUID = 1L;
	
	public JavaByteCodeException(Exception e) {
		super(e);
	}
	
	public JavaByteCodeException(String message) {
		super(message);
	}
}
