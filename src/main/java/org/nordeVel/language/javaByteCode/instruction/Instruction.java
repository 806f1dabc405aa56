/*
 * Decodes a method's bytecode one instruction at a time into typed Instruction objects and writes
 * them back as bytes. getInstruction reads an unsigned opcode byte and picks a decoder family by
 * numeric ranges of the opcode constants. It stores the result in the InstructionHolder that the
 * InstructionList keeps for that byte offset, and links the holder and instruction to each other.
 * Writing is split between write, which emits the opcode byte or bytes, and each subclass's
 * writeDetails, which appends the operands. Each instance records its opcode and its encoded
 * length in bytes.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;
import org.nordeVel.language.javaByteCode.instruction.arrayInstruction.ArrayInstruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.BranchInstruction;
import org.nordeVel.language.javaByteCode.instruction.comparisonInstruction.ComparisonInstruction;
import org.nordeVel.language.javaByteCode.instruction.constantInstruction.ConstantInstruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.ConstantPoolInstruction;
import org.nordeVel.language.javaByteCode.instruction.conversionInstruction.ConversionInstruction;
import org.nordeVel.language.javaByteCode.instruction.immediatePushInstruction.ImmediatePushInstruction;
import org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.LocalVariableInstruction;
import org.nordeVel.language.javaByteCode.instruction.returnInstruction.ReturnInstruction;
import org.nordeVel.language.javaByteCode.instruction.selectInstruction.SelectInstruction;
import org.nordeVel.language.javaByteCode.instruction.stackInstruction.StackInstruction;
import org.nordeVel.language.javaByteCode.instruction.threadLockInstruction.ThreadLockInstruction;
import org.nordeVel.language.javaByteCode.instruction.wideInstruction.WideInstruction;

public abstract class Instruction {
	/**
	 * Opcode numbers as single unsigned bytes. The dispatch in getInstruction depends on related
	 * opcodes sitting next to each other, so it can test whole groups with one range check.
	 */
	public static int nop				=   0;
	public static int aconst_null		=   1;
	public static int iconst_m1			=   2;
	public static int iconst_0			=   3;
	public static int iconst_1			=   4;
	public static int iconst_2			=   5;
	public static int iconst_3			=   6;
	public static int iconst_4			=   7;
	public static int iconst_5			=   8;
	public static int lconst_0			=   9;
	public static int lconst_1			=  10;
	public static int fconst_0			=  11;
	public static int fconst_1			=  12;
	public static int fconst_2			=  13;
	public static int dconst_0			=  14;
	public static int dconst_1			=  15;
	public static int bipush			=  16;
	public static int sipush			=  17;
	public static int ldc				=  18;
	public static int ldc_w				=  19;
	public static int ldc2_w			=  20;
	public static int iload				=  21;
	public static int lload				=  22;
	public static int fload				=  23;
	public static int dload				=  24;
	public static int aload				=  25;
	public static int iload_0			=  26;
	public static int iload_1			=  27;
	public static int iload_2			=  28;
	public static int iload_3			=  29;
	public static int lload_0			=  30;
	public static int lload_1			=  31;
	public static int lload_2			=  32;
	public static int lload_3			=  33;
	public static int fload_0			=  34;
	public static int fload_1			=  35;
	public static int fload_2			=  36;
	public static int fload_3			=  37;
	public static int dload_0			=  38;
	public static int dload_1			=  39;
	public static int dload_2			=  40;
	public static int dload_3			=  41;
	public static int aload_0			=  42;
	public static int aload_1			=  43;
	public static int aload_2			=  44;
	public static int aload_3			=  45;
	public static int iaload			=  46;
	public static int laload			=  47;
	public static int faload			=  48;
	public static int daload			=  49;
	public static int aaload			=  50;
	public static int baload			=  51;
	public static int caload			=  52;
	public static int saload			=  53;
	public static int istore			=  54;
	public static int lstore			=  55;
	public static int fstore			=  56;
	public static int dstore			=  57;
	public static int astore			=  58;
	public static int istore_0			=  59;
	public static int istore_1			=  60;
	public static int istore_2			=  61;
	public static int istore_3			=  62;
	public static int lstore_0			=  63;
	public static int lstore_1			=  64;
	public static int lstore_2			=  65;
	public static int lstore_3			=  66;
	public static int fstore_0			=  67;
	public static int fstore_1			=  68;
	public static int fstore_2			=  69;
	public static int fstore_3			=  70;
	public static int dstore_0			=  71;
	public static int dstore_1			=  72;
	public static int dstore_2			=  73;
	public static int dstore_3			=  74;
	public static int astore_0			=  75;
	public static int astore_1			=  76;
	public static int astore_2			=  77;
	public static int astore_3			=  78;
	public static int iastore			=  79;
	public static int lastore			=  80;
	public static int fastore			=  81;
	public static int dastore			=  82;
	public static int aastore			=  83;
	public static int bastore			=  84;
	public static int castore			=  85;
	public static int sastore			=  86;
	public static int pop				=  87;
	public static int pop2				=  88;
	public static int dup				=  89;
	public static int dup_x1			=  90;
	public static int dup_x2			=  91;
	public static int dup2				=  92;
	public static int dup2_x1			=  93;
	public static int dup2_x2			=  94;
	public static int swap				=  95;
	public static int iadd				=  96;
	public static int ladd				=  97;
	public static int fadd				=  98;
	public static int dadd				=  99;
	public static int isub				= 100;
	public static int lsub				= 101;
	public static int fsub				= 102;
	public static int dsub				= 103;
	public static int imul				= 104;
	public static int lmul				= 105;
	public static int fmul				= 106;
	public static int dmul				= 107;
	public static int idiv				= 108;
	public static int ldiv				= 109;
	public static int fdiv				= 110;
	public static int ddiv				= 111;
	public static int irem				= 112;
	public static int lrem				= 113;
	public static int frem				= 114;
	public static int drem				= 115;
	public static int ineg				= 116;
	public static int lneg				= 117;
	public static int fneg				= 118;
	public static int dneg				= 119;
	public static int ishl				= 120;
	public static int lshl				= 121;
	public static int ishr				= 122;
	public static int lshr				= 123;
	public static int iushr				= 124;
	public static int lushr				= 125;
	public static int iand				= 126;
	public static int land				= 127;
	public static int ior				= 128;
	public static int lor				= 129;
	public static int ixor				= 130;
	public static int lxor				= 131;
	public static int iinc				= 132;
	public static int i2l				= 133;
	public static int i2f				= 134;
	public static int i2d				= 135;
	public static int l2i				= 136;
	public static int l2f				= 137;
	public static int l2d				= 138;
	public static int f2i				= 139;
	public static int f2l				= 140;
	public static int f2d				= 141;
	public static int d2i				= 142;
	public static int d2l				= 143;
	public static int d2f				= 144;
	public static int i2b				= 145;
	public static int i2c				= 146;
	public static int i2s				= 147;
	public static int lcmp				= 148;
	public static int fcmpl				= 149;
	public static int fcmpg				= 150;
	public static int dcmpl				= 151;
	public static int dcmpg				= 152;
	public static int ifeq				= 153;
	public static int ifne				= 154;
	public static int iflt				= 155;
	public static int ifge				= 156;
	public static int ifgt				= 157;
	public static int ifle				= 158;
	public static int if_icmpeq			= 159;
	public static int if_icmpne			= 160;
	public static int if_icmplt			= 161;
	public static int if_icmpge			= 162;
	public static int if_icmpgt			= 163;
	public static int if_icmple			= 164;
	public static int if_acmpeq			= 165;
	public static int if_acmpne			= 166;
	public static int goto_				= 167;
	public static int jsr				= 168;
	public static int ret				= 169;
	public static int tableswitch		= 170;
	public static int lookupswitch		= 171;
	public static int ireturn			= 172;
	public static int lreturn			= 173;
	public static int freturn			= 174;
	public static int dreturn			= 175;
	public static int areturn			= 176;
	public static int return_			= 177;
	public static int getstatic			= 178;
	public static int putstatic			= 179;
	public static int getfield			= 180;
	public static int putfield			= 181;
	public static int invokevirtual		= 182;
	public static int invokespecial		= 183;
	public static int invokestatic		= 184;
	public static int invokeinterface	= 185;
	/**
	 * Opcode 186 has no instruction here, and getInstruction rejects it with an exception.
	 */
	public static int xxxunusedxxx		= 186;
	public static int new_				= 187;
	public static int newarray			= 188;
	public static int anewarray			= 189;
	public static int arraylength		= 190;
	public static int athrow			= 191;
	public static int checkcast			= 192;
	public static int instanceof_		= 193;
	public static int monitorenter		= 194;
	public static int monitorexit		= 195;
	public static int wide				= 196;
	public static int multianewarray	= 197;
	public static int ifnull			= 198;
	public static int ifnonnull			= 199;
	public static int goto_w			= 200;
	public static int jsr_w				= 201;
	public static int breakpoint		= 202;
	/**
	 * The numbers between breakpoint (202) and impdep1 (254) have no constant, so getInstruction
	 * reports them as unknown.
	 */
	public static int impdep1			= 254;
	public static int impdep2			= 255;
	
	/**
	 * Each wide opcode packs the wide prefix into the high byte and the modified opcode into the
	 * low byte. For example, wide_iload is 196 << 8 | 21 = 50197, which is greater than 0xff, so
	 * write emits two opcode bytes for it.
	 */
	public static int wide_iload		= (wide << 8) | iload;
	public static int wide_fload		= (wide << 8) | fload;
	public static int wide_aload		= (wide << 8) | aload;
	public static int wide_lload		= (wide << 8) | lload;
	public static int wide_dload		= (wide << 8) | dload;
	public static int wide_istore		= (wide << 8) | istore;
	public static int wide_fstore		= (wide << 8) | fstore;
	public static int wide_astore		= (wide << 8) | astore;
	public static int wide_lstore		= (wide << 8) | lstore;
	public static int wide_dstore		= (wide << 8) | dstore;
	public static int wide_ret			= (wide << 8) | ret;
	public static int wide_iinc			= (wide << 8) | iinc;

	/**
	 * Either a single-byte opcode (0 to 255) or a packed wide opcode above 0xff. write uses that
	 * boundary to decide how many opcode bytes to emit.
	 */
	private int opcode;
	
	/**
	 * Total encoded size in bytes, counting the opcode and the operands. For example, ret is 2 and
	 * wide ret is 4.
	 */
	private int length;
	
	/**
	 * A back-reference to the holder that occupies this instruction's offset in the
	 * InstructionList. getInstruction sets it after decoding.
	 */
	private InstructionHolder holder;
	
	/**
	 * The stream is not read here. Subclass constructors read their own operands after this call,
	 * because the opcode byte has already been consumed.
	 */
	public Instruction(DataInputStream stream, int instructionOpcode, int instructionLength) {
		this.opcode = instructionOpcode;
		this.length = instructionLength;
	}
	
	/**
	 * Used when an instruction is built in code rather than decoded, so no operands are read.
	 */
	public Instruction(int instructionOpcode, int instructionLength) {
		this.opcode = instructionOpcode;
		this.length = instructionLength;
	}
	
	/**
	 * The opcode bytes must come before writeDetails, because subclasses write only their operands
	 * and rely on this method for the prefix. Any IOException is wrapped in a
	 * JavaByteCodeException.
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// wide opcodes carry the wide prefix in the high byte, which precedes the actual opcode
			if(opcode > 0xff) stream.writeByte(opcode >> 8 & 0xff);
			// For a wide opcode such as 50197, the high byte 196 has already been written, and
			// this line writes the low byte 21.
			stream.writeByte(opcode & 0xff);
			writeDetails(stream);
		} catch(IOException e) { throw new JavaByteCodeException(e); }
	}
	
	/**
	 * Subclasses write only the bytes that follow the opcode. The number they write should match
	 * the length given to the constructor minus the opcode bytes.
	 */
	protected abstract void writeDetails(DataOutputStream stream) throws JavaByteCodeException;
	
	/**
	 * The offset identifies this instruction's position in the list, and branch and switch
	 * decoders also get it. The stream must be positioned at an opcode byte, and it is left just
	 * after that instruction's operands.
	 */
	public static InstructionHolder getInstruction(DataInputStream stream, int offset, InstructionList instructionList, ConstantPool constantPool, LocalVariables localVariables) throws JavaByteCodeException {
		try {
			// The holder is fetched before decoding. If decoding throws, the holder stays without
			// an instruction, because setInstruction is reached only on success.
			InstructionHolder holder = instructionList.get(offset, true);
			Instruction result = null;
			// The opcode is read unsigned, so op lies between 0 and 255, and the packed wide
			// constants can never match here.
			int op = stream.readUnsignedByte();
			if(op == nop) {
				result = new Nop(stream);
			} else if(op >= aconst_null && op <= dconst_1) {
				// The range covers opcodes 1 through 15, from aconst_null to dconst_1.
				result = ConstantInstruction.getInstruction(stream, op);
			} else if(op >= bipush && op <= sipush) {
				result = ImmediatePushInstruction.getInstruction(stream, op);
			} else if((op >= ldc && op <= ldc2_w) || (op >= getstatic && op <= putfield) || (op >= invokevirtual && op <= invokeinterface) || op == new_ || op == anewarray || op == checkcast || op == instanceof_ || op == multianewarray) {
				result = ConstantPoolInstruction.getInstruction(stream, op, constantPool);
			} else if((op >= iload && op <= aload_3) || (op >= istore && op <= astore_3) || op == iinc) {
				result = LocalVariableInstruction.getInstruction(stream, op, localVariables);
			} else if((op >= iaload && op <= saload) || (op >= iastore && op <= sastore) || op == newarray || op == arraylength) {
				result = ArrayInstruction.getInstruction(stream, op);
			} else if(op >= pop && op <= swap) {
				result = StackInstruction.getInstruction(stream, op);
			} else if(op >= iadd && op <= lxor) {
				result = ArithmeticInstruction.getInstruction(stream, op);
			} else if(op >= i2l && op <= i2s) {
				result = ConversionInstruction.getInstruction(stream, op);
			} else if(op >= lcmp && op <= dcmpg) {
				result = ComparisonInstruction.getInstruction(stream, op);
			} else if((op >= ifeq && op <= jsr) || (op >= ifnull && op <= ifnonnull) || (op >= goto_w && op <= jsr_w)) {
				result = BranchInstruction.getInstruction(stream, op, offset, instructionList);
			} else if(op == ret) {
				result = new ReturnFromSubroutine(stream, localVariables);
			} else if(op >= tableswitch && op <= lookupswitch) {
				result = SelectInstruction.getInstruction(stream, op, offset, instructionList);
			} else if(op >= ireturn && op <= return_) {
				result = ReturnInstruction.getInstruction(stream, op);
			} else if(op == xxxunusedxxx) {
				throw new JavaByteCodeException("Invalid instruction: " + xxxunusedxxx);
			} else if(op == athrow) {
				result = new ReferenceThrow(stream);
			} else if(op >= monitorenter && op <= monitorexit) {
				result = ThreadLockInstruction.getInstruction(stream, op);
			} else if(op == wide) {
				// Only the wide prefix byte has been consumed at this point. The rest of the
				// encoding is left on the stream for WideInstruction.
				result = WideInstruction.getInstruction(stream, op, localVariables);
			} else if(op == breakpoint) {
				result = new BreakPoint(stream);
			} else if(op == impdep1) {
				result = new ImplementationDependent1(stream);
			} else if(op == impdep2) {
				result = new ImplementationDependent2(stream);
			} else {
				throw new JavaByteCodeException("Unknown instruction: " + op);
			}
			// The holder and the instruction refer to each other, so either can be reached from
			// the other afterward.
			holder.setInstruction(result);
			result.setInstructionHolder(holder);
			return holder;
		} catch(IOException e) { throw new JavaByteCodeException(e); }
	}
	
	public int getOpcode() {
		return opcode;
	}
	
	public int getLength() {
		return length;
	}
	
	/**
	 * Protected so that subclasses whose encoded size depends on their operands can correct the
	 * length given to the constructor.
	 */
	protected void setLength(int instructionLength) {
		length = instructionLength;
	}
	
	public InstructionHolder getInstructionHolder() {
		return holder;
	}
	
	public void setInstructionHolder(InstructionHolder instructionHolder) {
		holder = instructionHolder;
	}
}
