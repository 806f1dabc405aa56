/*
 * Writes a temporary jar and runs Main on it with standard output captured, expecting one printed
 * line for each class entry and none for notes.txt.
 */
package org.nordeVel.language.javaByteCode;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Test;

public class MainTest {

	@Test
	public void printsTheClassNameOfEveryClassEntry() throws Exception {
		Map<String, byte[]> classes = TestClasses.compile("Sample.java",
				"package demo; public class Sample { class Inner {} } class Other {}");
		File jar = File.createTempFile("sample", ".jar");
		jar.deleteOnExit();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			put(out, "demo/Sample.class", classes.get("demo/Sample"));
			put(out, "demo/Sample$Inner.class", classes.get("demo/Sample$Inner"));
			put(out, "notes.txt", "not a class".getBytes("UTF-8"));
			// The path of this entry differs from its class, and the expected output shows
			// demo/Other, so the printed name comes from the class bytes rather than the entry
			// name.
			put(out, "x.classes/Y.class", classes.get("demo/Other"));
		}
		// Output is restored in finally so a failing main cannot leave later tests writing into
		// the buffer.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Main.main(new String[] { jar.getPath() });
		} finally {
			System.setOut(console);
		}
		assertEquals(Arrays.asList("demo/Sample", "demo/Sample$Inner", "demo/Other"),
				Arrays.asList(printed.toString("UTF-8").split("\\R")));
	}

	private static void put(JarOutputStream out, String name, byte[] bytes) throws Exception {
		out.putNextEntry(new ZipEntry(name));
		out.write(bytes);
		out.closeEntry();
	}
}
