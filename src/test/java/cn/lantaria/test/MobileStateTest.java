/*
 * Checks that /MobileState lists a mobile's own state rows followed by those filed under its
 * type's id, ordered by number, and otherwise answers a fixed error or no-result line.
 */
package cn.lantaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MobileStateTest {

	@Test
	public void listsTheStatesOfTheMobileAndOfItsTypeInOrderOfNumber() throws Exception {
		// The type's id is read back by subquery since the insert does not set it; 7002's row must
		// stay off the page asked for 7001.
		WebApp.sql("gserver_synth", "insert into MobileType([type], name) values ('MS-T1', 'type one')",
				"insert into MobileState(mobileID, number, state) values (7001, 2, 'second')",
				"insert into MobileState(mobileID, number, state) values (7001, 1, 'first')",
				"insert into MobileState(mobileID, number, state) values ((select id from MobileType where [type]='MS-T1'), 3, 'of type')",
				"insert into MobileState(mobileID, number, state) values (7002, 0, 'other mobile')");
		String page = WebApp.get("/MobileState?mobileID=7001&mobiletype=MS-T1");
		int first = page.indexOf("first"), second = page.indexOf("second"), ofType = page.indexOf("of type");
		assertTrue(page, first > 0 && first < second && second < ofType);
		assertTrue(page, !page.contains("other mobile"));
	}

	@Test
	public void answersErrorForANonNumericIdAndNoResultWhenNothingMatches() throws Exception {
		assertEquals("<font color=red>Error!</font>", WebApp.get("/MobileState?mobileID=abc"));
		assertEquals("<font color=red>No Result!</font>", WebApp.get("/MobileState?mobileID=7999&mobiletype=none"));
	}
}
