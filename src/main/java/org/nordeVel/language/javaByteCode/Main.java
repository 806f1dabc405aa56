package org.nordeVel.language.javaByteCode;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Prints the this-class name of every .class entry in the jar named by the first argument, or in
 * one fixed jar when no argument is given.
 */
public class Main {

	public final static String classExtension = ".class";
	public static void main(String[] args) throws Exception {
		String jarFileName = args.length > 0 ? args[0] : "C:\\Workspace\\Project2011\\trunk\\CyclomaticComplexity\\target\\CyclomaticComplexity.jar";
		        /* 创建于指定的名称相连接的JarFile */
		        JarFile inJarFile = new JarFile(jarFileName);
		       /* 事先检查Jar文件的列表 */
		        Enumeration<JarEntry> jarFileEnum = inJarFile.entries();
		        /* 迭代每一个文件 */
		        while(jarFileEnum.hasMoreElements()){
		            JarEntry jarEntry = jarFileEnum.nextElement();
		            String className = jarEntry.getName();
		            // Accepts an entry only when .class ends its name.
		            if(className.endsWith(classExtension)){
		            /* 从Jar提取类 */
		             InputStream iStream = inJarFile.getInputStream(jarEntry);
		             // The whole class file is parsed from the entry stream before its name is
		             // read.
		             ClassFile classFile = new ClassFile(new DataInputStream(iStream));
		             System.out.println(classFile.getThisClass().getName().getText());
		             iStream.close();
		            }
		         }
		        inJarFile.close();
	}

}
