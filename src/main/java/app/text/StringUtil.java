/*
 * Offers a static helper that keeps the part of a string before its first underscore.
 */
package app.text;

import java.util.regex.Pattern;

public abstract class StringUtil {

	private static final Pattern  COMBINING_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");


	/**
	 * 指定した文字列を「_」で区切って前部分を取り出す。<br>
	 * たとえば "1234_5678" という文字列であれば "1234" が返される。
	 */
	public static String trimAtUnderscore(String target)
	{

		// Null and empty inputs are returned unchanged.
		if (target == null || target.length() == 0) {
			return target;
		}
		int index = target.indexOf("_");
		if (index == -1) {
			return target;
		}
		// Only the first underscore counts: "ab_cd_e" gives "ab".
		return target.substring(0, index);
	}
}
