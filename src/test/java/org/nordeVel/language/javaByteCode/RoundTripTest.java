package org.nordeVel.language.javaByteCode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.nordeVel.language.javaByteCode.attribute.CodeAttribute;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariableTableAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntryHolder;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.LongConstant;
import org.nordeVel.language.javaByteCode.constantPool.StringConstant;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.PushConstantPool;
import org.nordeVel.language.javaByteCode.instruction.selectInstruction.TableSwitch;

public class RoundTripTest {

	static final String TEXT = "a\u0000b\uD83D\uDE00";

	static final String SOURCE = "interface Consts { long X = 5L; }\n"
			+ "public class Rt {\n"
			+ "  static final String TEXT = \"a\\u0000b\\uD83D\\uDE00\";\n"
			+ "  static int count;\n"
			+ "  static Object made = new Object() { public String toString() { return \"field\"; } };\n"
			+ "  static String dense(int x) {\n"
			+ "    switch (x) { case 1: return \"a\"; case 2: return \"b\"; case 3: return \"c\"; default: return \"d\"; }\n"
			+ "  }\n"
			+ "  static String sparse(int x) {\n"
			+ "    switch (x) { case 1: return \"s1\"; case 1000: return \"s2\"; case -50000: return \"s3\"; default: return \"sd\"; }\n"
			+ "  }\n"
			+ "  static int divide(int x) {\n"
			+ "    try { return 10 / x; } catch (ArithmeticException e) { return -1; } finally { count++; }\n"
			+ "  }\n"
			+ "  static String local() {\n"
			+ "    class Local { public String toString() { return \"local\"; } }\n"
			+ "    synchronized (Rt.class) { count++; }\n"
			+ "    return new Local() + new Object() { public String toString() { return \"anon\"; } }.toString();\n"
			+ "  }\n"
			+ "  public static String run(int x) {\n"
			+ "    return dense(x) + sparse(x * 1000) + divide(x) + local() + made + TEXT.length() + Consts.X + count;\n"
			+ "  }\n"
			+ "}\n";

	@Test
	public void writesEveryClassFileBackByteForByte() throws Exception {
		Map<String, byte[]> classes = TestClasses.compile("Rt.java", SOURCE);
		Map<String, byte[]> written = new TreeMap<>();
		for (Map.Entry<String, byte[]> entry : classes.entrySet()) {
			written.put(entry.getKey(), TestClasses.write(TestClasses.read(entry.getValue())));
			assertArrayEquals(entry.getKey(), entry.getValue(), written.get(entry.getKey()));
		}
		assertTrue(classes.size() >= 5);
		for (int x = 0; x < 4; x++) {
			assertEquals(TestClasses.call(classes, "Rt", "run", x), TestClasses.call(written, "Rt", "run", x));
		}

		ClassFile rt = TestClasses.read(classes.get("Rt"));
		TableSwitch tableSwitch = null;
		for (InstructionHolder holder : rt.getMethod("dense", "(I)Ljava/lang/String;").getCodeAttribute().getInstructions()) {
			if (holder.getInstruction() instanceof TableSwitch) {
				tableSwitch = (TableSwitch) holder.getInstruction();
			}
		}
		List<String> targets = new ArrayList<>();
		for (InstructionHolder holder : tableSwitch.getEntryAddresses()) {
			targets.add(pushedText(holder));
		}
		targets.add(pushedText(tableSwitch.getDefaultAddress()));
		assertEquals("[a, b, c, d]", targets.toString());
	}

	@Test
	public void readsTextLocalsAndCountsAndRejectsWhatItDoesNotCover() throws Exception {
		Map<String, byte[]> classes = TestClasses.compile("Rt.java", SOURCE);
		ClassFile rt = TestClasses.read(classes.get("Rt"));
		boolean found = false;
		for (ConstantEntryHolder holder : rt.getConstantPool()) {
			found |= holder.getEntry() instanceof Utf8Constant && TEXT.equals(((Utf8Constant) holder.getEntry()).getText());
		}
		assertTrue(found);

		LocalVariableTableAttribute locals = null;
		for (CodeAttribute attribute : rt.getMethod("divide", "(I)I").getCodeAttribute().getCodeAttributes()) {
			if (attribute instanceof LocalVariableTableAttribute) {
				locals = (LocalVariableTableAttribute) attribute;
			}
		}
		assertEquals("x", locals.get(0, 0).getName().getText());

		ConstantPool pool = new ConstantPool();
		pool.addUtf8Constant("J");
		ConstantEntryHolder last = new ConstantEntryHolder(0);
		last.setEntry(new LongConstant(5L, last));
		pool.add(last);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		pool.write(new DataOutputStream(out));
		assertEquals(4, new DataInputStream(new ByteArrayInputStream(out.toByteArray())).readUnsignedShort());

		byte[] bad = classes.get("Rt").clone();
		bad[0] = 0;
		assertRejected(bad, "Invalid Java signature");
		Map<String, byte[]> annotated = TestClasses.compile("A.java", "@Deprecated class A {}");
		assertRejected(annotated.get("A"), "RuntimeVisibleAnnotations");
	}

	private static String pushedText(InstructionHolder holder) {
		return ((StringConstant) ((PushConstantPool) holder.getInstruction()).getConstantEntry()).getString().getText();
	}

	private static void assertRejected(byte[] bytes, String message) {
		try {
			TestClasses.read(bytes);
			fail();
		} catch (JavaByteCodeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}
}
