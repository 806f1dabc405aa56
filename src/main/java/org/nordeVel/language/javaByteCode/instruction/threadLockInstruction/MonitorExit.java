/*
 * Models the monitorexit opcode: one constructor takes a class-file stream and the other takes no
 * input, and both hand Instruction.monitorexit to ThreadLockInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.threadLockInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * 支持Java线程模型的枚举类型的指令, 对应于以下指令: 
 * monitorexit
 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#monitorexit
 */
public class MonitorExit extends ThreadLockInstruction {

	public MonitorExit (DataInputStream data) {
		super (data, Instruction.monitorexit);
	}

	public MonitorExit () {
		super (Instruction.monitorexit);
	}
}
