/*
 * Tag-only verification entry, built by getVerificationTypeInfo when the read byte equals
 * ITEM_Double; no payload follows the tag.
 */
package org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType;

import java.io.DataOutputStream;

public class DoubleVerificationTypeInfo extends VerificationTypeInfo {

	/**
	 * {@inheritDoc}
	 */
	public DoubleVerificationTypeInfo(int typeTag) {
		super(typeTag);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getByteSize() {
		// One byte, since write() emits only the tag and writeDetails adds nothing.
		return 1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeDetails(DataOutputStream stream) {
		// Nothing to do here.
	}
}
