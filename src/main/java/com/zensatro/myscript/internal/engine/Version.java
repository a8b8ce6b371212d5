/*
 * Packs a version number into one int: major in bits 24-31, minor in bits 16-23 and revision in
 * the low 16 bits. Equality and hashing work directly on that int. Values come from the component
 * constructors, from text parsed by valueOf, or from a packed or shorter int, and the getters
 * unpack the fields again.
 */
package com.zensatro.myscript.internal.engine;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Version number is of the form: MM.mm.rrrrr
 */
public final class Version {
	private final static Pattern PATTERN = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})(\\.(\\d{1,5}))?");
	
	private final int version;
	
	public Version(int version) {
		// Values below 1 << 24 have no major bits and are read as a shorter layout. Bits 16-23
		// move up to the major field, the low byte moves to the minor field, and bits 8-15 are
		// dropped. For 0x020003 the result is 0x02030000, which is major 2, minor 3, revision 0.
		if(version < (1 << 24))
			this.version = ((version & 0xFF) << 16) | ((version & 0xFF0000) << 8);
		else
			this.version = version;
	}
	
	public Version(int major, int minor)
		throws IllegalArgumentException
	{
		if((major < 0) || (major > 127))
			throw new IllegalArgumentException("invalid major version number: must lie in the 0 ... 127 range");
		if((minor < 0) || (minor > 127))
			throw new IllegalArgumentException("invalid minor version number: must lie in the 0 ... 127 range");
		// The revision bits stay 0.
		this.version = (major << 24) | (minor << 16);
	}

	public Version(int major, int minor, int revision)
		throws IllegalArgumentException
	{
		if((major < 0) || (major > 127))
			throw new IllegalArgumentException("invalid major version number: must lie in the 0 ... 127 range");
		if((minor < 0) || (minor > 127))
			throw new IllegalArgumentException("invalid minor version number: must lie in the 0 ... 127 range");
		if((revision < 0) || (revision > 32767))
			throw new IllegalArgumentException("invalid revision version number: must lie in the 0 ... 32767 range");
		this.version = (major << 24) | (minor << 16) | revision;
	}
	
	public final static Version valueOf(String string)
		throws
			NullPointerException,
			IllegalArgumentException
	{
		Objects.requireNonNull(string, "invalid version string: null is not allowed");
		
		Matcher matcher = PATTERN.matcher(string);
		if(!matcher.matches())
			throw new IllegalArgumentException("invalid version format: " + string);
		
		try {
			int major = Integer.parseInt(matcher.group(1));
			int minor = Integer.parseInt(matcher.group(2));
			// Group 3 is the optional dotted part and group 4 its digits. Without it the revision
			// is 0, so "1.2" equals new Version(1, 2). Three-digit parts above 127 pass the
			// pattern but are rejected by the constructor.
			int revision = matcher.group(3) != null ? Integer.parseInt(matcher.group(4)) : 0;
			return new Version(major, minor, revision);
		} catch(NumberFormatException exception) {
			IllegalArgumentException _exception = new IllegalArgumentException("invalid version format: " + string);
			_exception.initCause(exception);
			throw _exception;
		}
	}
	
	public final boolean equals(Object object) {
		if(object == this)
			return true;
		if(object == null)
			return false;
		// Compares exact classes, so a match needs another Version with the same packed int.
		if(object.getClass() != getClass())
			return false;
		return (version == ((Version)object).version);
	}
	
	public final int getMajor() {
		return (version >> 24) & 0xFF;
	}

	public final int getMinor() {
		return (version >> 16) & 0xFF;
	}
	
	public final int getRevision() {
		return version & 0xFFFF;
	}
	
	public final int getValue() {
		return version;
	}
	
	public final int hashCode() {
		return version;
	}
	
	public final String toString() {
		// Always prints three fields, so new Version(1, 2) prints "1.2.0"; the 5 is only an
		// initial capacity.
		StringBuffer buffer = new StringBuffer(5);
		buffer.append(getMajor());
		buffer.append('.');
		buffer.append(getMinor());
		buffer.append('.');
		buffer.append(getRevision());
		return buffer.toString();
	}
}
