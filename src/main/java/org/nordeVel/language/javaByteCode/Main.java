package org.nordevel.language.javaByteCode;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.nordeVel.language.javaByteCode.ClassFile;

/**
 * Prints the this-class name of every .class entry in one fixed jar.
 */
public class Main {

	public final static String classExtension = ".class";
	public static void main(String[] args) throws Exception {
		String outFileName ="C:\\Workspace\\Project2011\\trunk\\CyclomaticComplexity\\target\\CyclomaticComplexity.jar";
		        /* 创建于指定的名称相连接的JarFile */
		        JarFile inJarFile = new JarFile(outFileName);
		       /* 事先检查Jar文件的列表 */
		        Enumeration<JarEntry> jarFileEnum = inJarFile.entries();
		        /* 迭代每一个文件 */
		        while(jarFileEnum.hasMoreElements()){
		            JarEntry jarEntry = jarFileEnum.nextElement();
		            String className = jarEntry.getName();
		            int classNameLoc = className.indexOf(classExtension); 
		            // Accepts an entry only when .class ends its name; indexOf finds the first
		            // match, so a name with an earlier ".class" is skipped.
		            if(classNameLoc >= 0 && classNameLoc == className.length()-classExtension.length()){
		            /* 从Jar提取类 */
		             InputStream iStream = inJarFile.getInputStream(jarEntry);
		             // The whole class file is parsed from the entry stream before its name is
		             // read.
		             ClassFile classFile = new ClassFile(new DataInputStream(iStream));
		             System.out.println(classFile.getThisClass().getName().getText());
		            }
		         }
	}

}
