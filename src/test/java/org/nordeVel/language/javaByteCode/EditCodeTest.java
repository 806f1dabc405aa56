/*
 * Reads a method that javac compiled from a small switch-and-if source, edits its instruction
 * list, and checks that offsets and jump targets stay consistent. A second test replaces a local
 * variable table entry and checks which constant kinds ldc and ldc_w accept. Jumps refer to
 * instruction holders rather than offsets, so inserting before a jump target leaves the jump on
 * the original holder, behind the new nop.
 */
package org.nordeVel.language.javaByteCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.nordeVel.language.javaByteCode.attribute.CodeAttribute;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariableAttributeEntry;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariableTableAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntryHolder;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.LongConstant;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.Nop;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction.IfInstruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.PushConstantPool;
import org.nordeVel.language.javaByteCode.instruction.selectInstruction.TableSwitch;

public class EditCodeTest {

	static final String SOURCE = "public class Ed {\n"
			+ "  public static String run(int x) {\n"
			+ "    String s;\n"
			+ "    switch (x) { case 1: s = \"one\"; break; case 2: s = \"two\"; break; case 3: s = \"three\"; break; default: s = \"many\"; }\n"
			+ "    if (x > 2) { s = s + \"!\"; }\n"
			+ "    return s;\n"
			+ "  }\n"
			+ "}\n";

	@Test
	public void insertsAndRemovesInstructionsKeepingEveryJump() throws Exception {
		Map<String, byte[]> classes = TestClasses.compile("Ed.java", SOURCE);
		ClassFile ed = TestClasses.read(classes.get("Ed"));
		// getMethod matches on the descriptor as well as the name, and gives null when nothing
		// matches.
		assertNull(ed.getMethod("run", "(I)V"));
		InstructionList code = ed.getMethod("run", "(I)Ljava/lang/String;").getCodeAttribute().getInstructions();
		InstructionHolder first = null, switchHolder = null, branchTarget = null;
		// Records the first holder, the tableswitch javac emits for the dense cases 1 to 3, and
		// the target of the last if jump found.
		for (InstructionHolder holder : code) {
			first = first == null ? holder : first;
			switchHolder = holder.getInstruction() instanceof TableSwitch ? holder : switchHolder;
			if (holder.getInstruction() instanceof IfInstruction) {
				branchTarget = ((IfInstruction) holder.getInstruction()).getBranchedInstruction();
			}
		}
		InstructionHolder afterSwitch = new InstructionHolder(0, new Nop());
		// The nop at offset 0 moves every later instruction by one byte, which also changes the
		// tableswitch padding that aligns its operands to four bytes.
		code.insertBefore(new InstructionHolder(0, new Nop()), first);
		code.insertBefore(new InstructionHolder(0, new Nop()), branchTarget);
		// Inserting and then removing a holder after the switch must leave the list and its
		// offsets as they were.
		code.insertAfter(afterSwitch, switchHolder);
		code.remove(afterSwitch);

		int offset = 0;
		InstructionHolder previous = null;
		for (InstructionHolder holder : code) {
			// Offsets must run from 0 by each instruction's length, and both first and
			// branchTarget must now follow a nop.
			assertEquals(offset, holder.getOffset());
			offset += holder.getInstruction().getLength();
			if (holder == first || holder == branchTarget) {
				assertEquals(Instruction.nop, previous.getInstruction().getOpcode());
			}
			previous = holder;
		}
		assertSame(first, code.get(1));

		// Version 49 has the JVM verify by type inference, so the compiled stack map table, whose
		// offsets the nops shifted, is not used.
		ClassFile edited = new ClassFile(49, 0, ed.getConstantPool(), ed.getAccessFlags(), ed.getThisClass(),
				ed.getSuperClass(), ed.getInterfacesIndex(), ed.getFields(), ed.getMethods(), ed.getAttributes());
		Map<String, byte[]> written = Collections.singletonMap("Ed", TestClasses.write(edited));
		// x from 0 to 4 covers the default, each case, and both sides of x > 2.
		for (int x = 0; x < 5; x++) {
			assertEquals(TestClasses.call(classes, "Ed", "run", x), TestClasses.call(written, "Ed", "run", x));
		}
	}

	@Test
	public void replacesTheEntryOfASlotAndValidatesLdc() throws Exception {
		ClassFile ed = TestClasses.read(TestClasses.compile("Ed.java", SOURCE).get("Ed"));
		LocalVariableTableAttribute table = null;
		for (CodeAttribute attribute : ed.getMethod("run", "(I)Ljava/lang/String;").getCodeAttribute().getCodeAttributes()) {
			table = attribute instanceof LocalVariableTableAttribute ? (LocalVariableTableAttribute) attribute : table;
		}
		// The renamed entry keeps start, length, descriptor and slot, and replace must swap it in
		// without changing the table size.
		LocalVariableAttributeEntry old = table.get(0, 0);
		LocalVariableAttributeEntry renamed = new LocalVariableAttributeEntry(old.getStartCodeIndex(), old.getLength(),
				ed.getConstantPool().addUtf8Constant("y"), old.getDescriptor(), old.getLocalVariable());
		int size = table.size();
		table.replace(0, renamed);
		assertEquals(size, table.size());
		assertSame(renamed, table.get(0, 0));

		ConstantPool pool = new ConstantPool();
		new PushConstantPool(Instruction.ldc, pool.addClassConstant(pool.addUtf8Constant("Ed"))).validate();
		ConstantEntryHolder holder = new ConstantEntryHolder(0);
		holder.setEntry(new LongConstant(1L, holder));
		try {
			// ldc_w cannot load a long constant, so validate must throw with this message.
			new PushConstantPool(Instruction.ldc_w, holder.getEntry()).validate();
			fail();
		} catch (JavaByteCodeException e) {
			assertEquals("Invalid constant entry type", e.getMessage());
		}
	}
}
