/*
 * Pins PatternUtils with fixed inputs: isPasswordTwo needs 8 to 16 letters and digits with at
 * least one of each, isPayPwd needs exactly six digits, and getNumber reads the digits of a string
 * as an int. A null input fails both checks and gives 0 from getNumber.
 */
package com.brareno.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules behind the callers' messages: "密码由大小写字母、数字组成，长度为8-16位" and
 * "密码由6位数字组成"; numbers read out of titles and dates.
 */
public class PatternUtilsTest {

    @Test
    public void loginPasswordIsEightToSixteenLettersAndDigitsWithBoth() {
        assertTrue(PatternUtils.isPasswordTwo("Teacher001"));
        assertTrue(PatternUtils.isPasswordTwo("abc12345"));
        assertTrue(PatternUtils.isPasswordTwo("Abcdefghijklmn12"));
        // Both bounds are inclusive: abc12345 has 8 characters and Abcdefghijklmn12 has 16.
        assertFalse("7 characters", PatternUtils.isPasswordTwo("Abc1234"));
        assertFalse("17 characters", PatternUtils.isPasswordTwo("Abcdefghijklmn123"));
        assertFalse("letters only", PatternUtils.isPasswordTwo("abcdefgh"));
        assertFalse("digits only", PatternUtils.isPasswordTwo("12345678"));
        assertFalse("other characters", PatternUtils.isPasswordTwo("Abc_12345"));
        assertFalse(PatternUtils.isPasswordTwo(null));
        // isContainAll only asks for a letter and a digit, with no length rule.
        assertTrue(PatternUtils.isContainAll("a1"));
        assertFalse(PatternUtils.isContainAll("abcdefgh"));
    }

    @Test
    public void payPasswordIsSixDigits() {
        assertTrue(PatternUtils.isPayPwd("123456"));
        assertFalse(PatternUtils.isPayPwd("12345"));
        assertFalse(PatternUtils.isPayPwd("1234567"));
        assertFalse(PatternUtils.isPayPwd("12345a"));
        assertFalse(PatternUtils.isPayPwd(null));
    }

    @Test
    public void numbersAreReadOutOfText() {
        assertEquals(12, PatternUtils.getNumber("学生：12人"));
        assertEquals(5, PatternUtils.getNumber("05"));
        // No digits gives 0, the same as null, so a result of 0 can't tell a zero count from a
        // missing one.
        assertEquals(0, PatternUtils.getNumber("教师：人"));
        assertEquals(0, PatternUtils.getNumber(null));
    }
}
