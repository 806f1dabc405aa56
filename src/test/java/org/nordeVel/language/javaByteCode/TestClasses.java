package org.nordeVel.language.javaByteCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

/**
 * Test helper: compiles one small source at test time (--release 7 -g), reads and writes class
 * files through the library, and loads class files from memory.
 */
final class TestClasses extends ClassLoader {

	private final Map<String, byte[]> classes;

	TestClasses(Map<String, byte[]> classFiles) {
		classes = classFiles;
	}

	/**
	 * Gives the class files keyed by their internal name, e.g. demo/Sample$Inner.
	 */
	static Map<String, byte[]> compile(String fileName, String source) throws IOException {
		Path dir = Files.createTempDirectory("javaByteCode");
		Path file = dir.resolve(fileName);
		Files.write(file, source.getBytes(StandardCharsets.UTF_8));
		int result = ToolProvider.getSystemJavaCompiler().run(null, null, null, "--release", "7", "-g",
				"-nowarn", "-encoding", "UTF-8", "-d", dir.toString(), file.toString());
		if (result != 0) {
			throw new IllegalStateException("javac failed: " + result);
		}
		Map<String, byte[]> classes = new TreeMap<>();
		try (Stream<Path> paths = Files.walk(dir)) {
			for (Path path : (Iterable<Path>) paths::iterator) {
				String name = dir.relativize(path).toString().replace(File.separatorChar, '/');
				if (name.endsWith(".class")) {
					classes.put(name.substring(0, name.length() - 6), Files.readAllBytes(path));
				}
			}
		}
		return classes;
	}

	static ClassFile read(byte[] bytes) throws JavaByteCodeException {
		return new ClassFile(new DataInputStream(new ByteArrayInputStream(bytes)));
	}

	static byte[] write(ClassFile classFile) throws JavaByteCodeException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		classFile.write(new DataOutputStream(out));
		return out.toByteArray();
	}

	/**
	 * Calls a public static method of a class from the given class files, in a loader of its own.
	 */
	static Object call(Map<String, byte[]> classFiles, String className, String method, Object... args)
			throws Exception {
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, int.class);
		return new TestClasses(classFiles).loadClass(className).getMethod(method, types).invoke(null, args);
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		byte[] bytes = classes.get(name.replace('.', '/'));
		if (bytes == null) {
			throw new ClassNotFoundException(name);
		}
		return defineClass(name, bytes, 0, bytes.length);
	}
}
