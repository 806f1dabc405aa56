/*
 * Groups the two monitor opcodes under one type. getInstruction maps an opcode that has already
 * been read to a MonitorEnter or a MonitorExit. Both subclasses reuse these constructors with a
 * fixed size argument of 1, and writeDetails writes nothing after the opcode.
 */
package org.nordeVel.language.javaByteCode.instruction.threadLockInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * 支持Java线程模型的枚举类型的指令, 对应于以下指令: 
 * monitorenter, monitorexit
 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#monitorenter
 */
public class ThreadLockInstruction extends Instruction {

	/**
	 * The last argument is always 1 for this family, which matches an opcode that has no operand
	 * bytes.
	 */
	public ThreadLockInstruction (DataInputStream data, int code) {
        super (data, code, 1);
    }

    public ThreadLockInstruction (int code) {
        super (code, 1);
    }

    /**
     * Expects the opcode to be consumed already and only passes the stream on to the chosen
     * constructor. Any code other than the two monitor opcodes raises JavaByteCodeException.
     */
    public static ThreadLockInstruction getInstruction (DataInputStream data, int code) throws JavaByteCodeException {
        if (code == Instruction.monitorenter)
            return new MonitorEnter (data);
        if (code == Instruction.monitorexit)
            return new MonitorExit (data);
        throw new JavaByteCodeException ("Unknown instruction: " + code);
    }

    /**
     * 线程枚举类型的方法, 不需要额外的操作, 仅需要实现方法, 空方法
     * @see org.nordeVel.language.javaByteCode.instruction.Instruction#writeDetails(java.io.DataOutputStream)
     */
	@Override
	protected void writeDetails (DataOutputStream data) {
		// nothing to do
	}
}
