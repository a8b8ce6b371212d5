package com.zensatro.myscript.engine;

/**
 * The class gives statistics information about memory allocation performed in
 * the native library.
 */
public final class MemoryStatistics {

	/** the current amount of memory used by the native library. */
	private final long currentMemoryUsage;
	/** the amount of memory that the native library has allocated at most. */
	private final long maximumMemoryUsage;
	/** the current amount of memory allocation requests received. */
	private final long currentAllocationCount;
	/** the total amount of memory allocation requests received. */
	private final long totalAllocationCount;

	/**
	 * Memory statistics constructor.
	 *
	 * @param currentMemoryUsage the amount of memory currently being used in
	 *                           the library
	 * @param maximumMemoryUsage the maximum amount of memory that the library
	 *                           has used
	 * @param currentAllocationCount the current amount of memory allocation
	 *                           requests received
	 * @param totalAllocationCount the total amount of memory allocation
	 *                           requests received
	 */
	MemoryStatistics(final long currentMemoryUsage, final long maximumMemoryUsage,
		final long currentAllocationCount, final long totalAllocationCount) {
		// The fields are final and set once, so an instance is an immutable snapshot of the native
		// counters at creation time.
		this.currentMemoryUsage     = currentMemoryUsage;
		this.maximumMemoryUsage     = maximumMemoryUsage;
		this.currentAllocationCount = currentAllocationCount;
		this.totalAllocationCount   = totalAllocationCount;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(final Object object) {
		if (object == this) {
			return true;
		}
		// Only the four counters are compared; two snapshots taken at different moments are equal
		// if the counters match.
		if (object == null || !(object instanceof MemoryStatistics)) {
			return false;
		}
		final MemoryStatistics otherReference = (MemoryStatistics)object;
		return
			currentMemoryUsage == otherReference.currentMemoryUsage
			&& maximumMemoryUsage == otherReference.maximumMemoryUsage
			&& currentAllocationCount == otherReference.currentAllocationCount
			&& totalAllocationCount == otherReference.totalAllocationCount;
	}

	/**
	 * @return the current amount of memory allocation requests received
	 */
	public final long getCurrentAllocationCount() {
		return currentAllocationCount;
	}

	/**
	 * @return the amount of memory currently being used in the library
	 */
	public final long getCurrentMemoryUsage() {
		return currentMemoryUsage;
	}

	/**
	 * @return the maximum amount of memory that the library has used
	 */
	public final long getMaximumMemoryUsage() {
		return maximumMemoryUsage;
	}

	/**
	 * @return the total amount of memory allocation requests received
	 */
	public final long getTotalAllocationCount() {
		return totalAllocationCount;
	}

	/**
	 * @return the hash code value of the object
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public final int hashCode() {
		// This follows the 17/37 combining scheme over the same four fields as equals, so equal
		// objects hash equally.
		int hashCode = 17;
		// Each long is folded to 32 bits by XOR-ing its high and low halves. For example,
		// 0x100000001 folds to 1^1 = 0.
		hashCode = 37 * hashCode + (int)(currentMemoryUsage ^ (currentMemoryUsage >>> 32));
		hashCode = 37 * hashCode + (int)(maximumMemoryUsage ^ (maximumMemoryUsage >>> 32));
		hashCode = 37 * hashCode + (int)(currentAllocationCount ^ (currentAllocationCount >>> 32));
		hashCode = 37 * hashCode + (int)(totalAllocationCount ^ (totalAllocationCount >>> 32));
		return hashCode;
	}

	/**
	 * @return the string representation of the object
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		// The counters are listed in constructor order: current usage, maximum usage, current
		// count, total count.
		return
			new StringBuffer()
				.append("MemoryStatistics(")
				.append(currentMemoryUsage)
				.append(',')
				.append(maximumMemoryUsage)
				.append(',')
				.append(currentAllocationCount)
				.append(',')
				.append(totalAllocationCount)
				.toString();
	}
}
