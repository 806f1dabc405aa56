/*
 * Models the monitorenter opcode: one constructor takes a class-file stream and the other takes no
 * input, and both hand Instruction.monitorenter to ThreadLockInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.threadLockInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * 支持Java线程模型的枚举类型的指令, 对应于以下指令: 
 * monitorenter
 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#monitorenter
 */
public class MonitorEnter extends ThreadLockInstruction {

	public MonitorEnter (DataInputStream data) {
		super (data, Instruction.monitorenter);
	}

	public MonitorEnter () {
		super (Instruction.monitorenter);
	}
}
