/*
 * Assembles a static int method pick by hand from instruction holders, a stack map table and a
 * constant pool, then validates the class, writes it, and runs the written bytes in a fresh class
 * loader against four inputs. Branch instructions take their target holders directly, so each
 * target holder is created before the jump that names it and added to the list later. The offset
 * given to each holder is the byte position that instruction takes in the encoded method.
 */
package org.nordeVel.language.javaByteCode;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.nordeVel.language.javaByteCode.accessFlag.ClassAccessFlags;
import org.nordeVel.language.javaByteCode.accessFlag.MethodAccessFlags;
import org.nordeVel.language.javaByteCode.attribute.ClassAttribute;
import org.nordeVel.language.javaByteCode.attribute.CodeAttribute;
import org.nordeVel.language.javaByteCode.attribute.CodeExceptionEntry;
import org.nordeVel.language.javaByteCode.attribute.MethodAttribute;
import org.nordeVel.language.javaByteCode.attribute.SourceCodeAttribute;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.FullFrame;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.StackMapFrame;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.StackMapTableAttribute;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType.IntegerVerificationTypeInfo;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType.VerificationTypeInfo;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.gotoInstruction.Goto;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction.IsGreaterThanEqualToZero;
import org.nordeVel.language.javaByteCode.instruction.constantInstruction.IntegerConstant;
import org.nordeVel.language.javaByteCode.instruction.immediatePushInstruction.ImmediateBytePush;
import org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction.IntegerLoadLocalVariableInstruction;
import org.nordeVel.language.javaByteCode.instruction.returnInstruction.IntegerReturn;
import org.nordeVel.language.javaByteCode.instruction.selectInstruction.TableSwitch;

public class BuildClassTest {

	/**
	 * static int pick(int x) { switch (x) { case 0: return 10; case 1: return 20; default: return x >= 0 ? 99 : -1; } }
	 */
	@Test
	public void buildsValidatesWritesAndRunsAClass() throws Exception {
		ConstantPool pool = new ConstantPool();
		LocalVariable x = new LocalVariable(0);
		// Targets are built first so TableSwitch and Goto can refer to them. The offsets follow
		// from instruction lengths: the tableswitch at 1 pads two bytes to reach a four-byte
		// boundary, then holds default, low, high and two entries, so it ends at 1+1+2+12+8=24.
		InstructionHolder end = new InstructionHolder(44, new IntegerReturn());
		InstructionHolder positive = new InstructionHolder(42, new ImmediateBytePush((byte) 99));
		InstructionHolder first = new InstructionHolder(24, new ImmediateBytePush((byte) 10));
		InstructionHolder second = new InstructionHolder(29, new ImmediateBytePush((byte) 20));
		InstructionHolder otherwise = new InstructionHolder(34, new IntegerLoadLocalVariableInstruction(Instruction.iload_0, x));
		InstructionList code = new InstructionList();
		code.add(new InstructionHolder(0, new IntegerLoadLocalVariableInstruction(Instruction.iload_0, x)));
		code.add(new InstructionHolder(1, new TableSwitch(otherwise, 0, 1, Arrays.asList(first, second))));
		code.add(first);
		code.add(new InstructionHolder(26, new Goto(end)));
		code.add(second);
		code.add(new InstructionHolder(31, new Goto(end)));
		code.add(otherwise);
		// Reached only in the default case: ifge jumps to the push of 99 when x is zero or more,
		// otherwise iconst_m1 falls through to the goto.
		code.add(new InstructionHolder(35, new IsGreaterThanEqualToZero(positive)));
		code.add(new InstructionHolder(38, new IntegerConstant(Instruction.iconst_m1)));
		code.add(new InstructionHolder(39, new Goto(end)));
		code.add(positive);
		code.add(end);

		// Full frames sit at the five branch targets. The first delta is the offset itself, 24,
		// and each later delta is the distance minus one, so 4 gives 24+4+1=29, then 34, 42 and
		// 44. Every frame has x as an int local. Only the frame at 44, where ireturn runs, has an
		// int on the stack, which is why locals also serves as the stack list there.
		List<VerificationTypeInfo> locals = Collections.<VerificationTypeInfo>singletonList(new IntegerVerificationTypeInfo(1));
		List<VerificationTypeInfo> empty = Collections.emptyList();
		List<StackMapFrame> frames = Arrays.<StackMapFrame>asList(new FullFrame(255, 24, locals, empty),
				new FullFrame(255, 4, locals, empty), new FullFrame(255, 4, locals, empty),
				new FullFrame(255, 7, locals, empty), new FullFrame(255, 1, locals, locals));
		List<CodeAttribute> codeAttributes = Arrays.<CodeAttribute>asList(
				new StackMapTableAttribute(pool.addUtf8Constant("StackMapTable"), frames));
		SourceCodeAttribute body = new SourceCodeAttribute(pool.addUtf8Constant("Code"), 1, 1, code,
				new ArrayList<CodeExceptionEntry>(), codeAttributes);
		// 0x0009 is public and static, and call finds the method with getMethod, which only
		// returns public methods.
		MethodInfo pick = new MethodInfo(new MethodAccessFlags(0x0009), pool.addUtf8Constant("pick"),
				pool.addUtf8Constant("(I)I"), Arrays.<MethodAttribute>asList(body));
		// Version 51 requires the stack map table above for verification, and 0x0021 marks the
		// class public with the super flag.
		ClassFile built = new ClassFile(51, 0, pool, new ClassAccessFlags(0x0021),
				pool.addClassConstant(pool.addUtf8Constant("Built")),
				pool.addClassConstant(pool.addUtf8Constant("java/lang/Object")), new ArrayList<>(),
				new ArrayList<FieldInfo>(), Arrays.asList(pick), new ArrayList<ClassAttribute>());
		built.validate();

		Map<String, byte[]> classes = Collections.singletonMap("Built", TestClasses.write(built));
		// Each pair is an input and its expected result: cases 0 and 1, then the default path with
		// 7 and with -5.
		for (int[] pair : new int[][] { { 0, 10 }, { 1, 20 }, { 7, 99 }, { -5, -1 } }) {
			assertEquals(pair[1], TestClasses.call(classes, "Built", "pick", pair[0]));
		}
	}
}
