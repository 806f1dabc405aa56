package org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType;

import java.io.DataOutputStream;

/**
 * The top type has no payload, so only its tag byte is written.
 */
public class TopVerificationTypeInfo extends VerificationTypeInfo {

	/**
	 * @param typeTag
	 *            The verification type tag
	 */
	public TopVerificationTypeInfo(int typeTag) {
		super(typeTag);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getByteSize() {
		// Only the tag byte that write() emits.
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
