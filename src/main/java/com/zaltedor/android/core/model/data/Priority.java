/*
 * Eight priority levels, each tied to an integer from 0 for IGNORE up to 7 for TOP_PRIORITY.
 */
package com.zaltedor.android.core.model.data;

public enum Priority {

	IGNORE(0),
	LOW(1),
	TWO(2),
	THREE(3),
	DEFAULT(4),
	FIVE(5),
	SIX(6),
	TOP_PRIORITY(7);

	private final int val;

	Priority(int val){
		this.val = val;
	}

	/**
	 * Scans the constants in declaration order for a matching value, so fromValue(4) gives
	 * DEFAULT, while 8 or -1 throws IllegalArgumentException.
	 */
	public static Priority fromValue(int value){
		Priority[] enumConstants = Priority.class.getEnumConstants();
		for (Priority e: enumConstants) {
			if (e.value() == value){
				return e;
			}
		}
		throw new IllegalArgumentException("Invalid value");
	}

	public int value() {
		return val;
	}
}
