/*
 * Records one log line with its level and creation time, and formats it as time, level letter,
 * fixed tag and the message flattened to one line.
 */
package com.google.android.location.copresence;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class LogEntry {
	static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
	public final int level;
	public final String message;
	public final long timestampMillis;

	public LogEntry(int i, String s) {
		level = i;
		message = s;
		timestampMillis = System.currentTimeMillis();
	}

	@Override
	public final String toString() {
		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append(DATE_FORMAT.format(new Date(timestampMillis))).append(" ");
		String s;
		// Levels follow the android.util.Log constants 2 to 7, and unknown ones get no letter. For
		// example, level 5 with message a, newline, b formats as <time> W/copresGcore: a b.
		switch (level) {
		case 7:
			s = "A";
			break;
		case 5:
			s = "W";
			break;
		case 6:
			s = "E";
			break;
		case 2:
			s = "V";
			break;
		case 4:
			s = "I";
			break;
		case 3:
			s = "D";
			break;
		default:
			s = "";
		}
		stringbuilder.append(s).append("/copresGcore: ").append(message.replace("\n", " "));
		return stringbuilder.toString();
	}

}
