/*
 * Exercises IdcardValidator.isValidatedAllIdcard. 18-digit numbers need a correct check character,
 * digits elsewhere and a real past birth date. 15-digit numbers need digits and a real date. Null
 * and any other length are rejected.
 */
package com.zenralio.validator.idcard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdcardValidatorTest {

	private final IdcardValidator validator = new IdcardValidator();

	@Test
	public void acceptsValid18DigitNumbers() {
		// The X check character is accepted in either case.
		assertTrue(validator.isValidatedAllIdcard("11010519491231002X"));
		assertTrue(validator.isValidatedAllIdcard("11010519491231002x"));
		assertTrue(validator.isValidatedAllIdcard("440304199003071248"));
		assertTrue(validator.isValidatedAllIdcard("320106198506123310"));
		// This birth date is a leap day in a leap year. The otherwise matching case below, one
		// year later, is rejected.
		assertTrue(validator.isValidatedAllIdcard("110105198002290013"));
	}

	@Test
	public void rejects18DigitNumbersWithBadCheckDigitOrCharacters() {
		// This is the first valid number with only the last character changed, so only the check
		// digit is wrong.
		assertFalse(validator.isValidatedAllIdcard("110105194912310021"));
		assertFalse(validator.isValidatedAllIdcard("440304199003071249"));
		// X is refused where the check digit must be 8.
		assertFalse(validator.isValidatedAllIdcard("44030419900307124X"));
		assertFalse(validator.isValidatedAllIdcard("4403041990030712A8"));
	}

	@Test
	public void rejects18DigitNumbersWithBadOrFutureBirthDate() {
		// 校验码正确,日期不存在
		assertFalse(validator.isValidatedAllIdcard("110105199902300015"));
		assertFalse(validator.isValidatedAllIdcard("110105198102290010"));
		// 校验码正确,日期在将来
		assertFalse(validator.isValidatedAllIdcard("110105209901010012"));
	}

	@Test
	public void checks15DigitNumbers() {
		assertTrue(validator.isValidatedAllIdcard("110105491231002"));
		// A 15-digit number has a two-digit year, so 80 is a leap year and accepts the leap day
		// while 81 does not.
		assertTrue(validator.isValidatedAllIdcard("110105800229001"));
		assertFalse(validator.isValidatedAllIdcard("110105810229001"));
		// Month 13 does not exist, and X is not allowed in a 15-digit number.
		assertFalse(validator.isValidatedAllIdcard("110105491331002"));
		assertFalse(validator.isValidatedAllIdcard("11010549123100X"));
	}

	@Test
	public void rejectsOtherLengthsAndNull() {
		assertFalse(validator.isValidatedAllIdcard(null));
		assertFalse(validator.isValidatedAllIdcard(""));
		assertFalse(validator.isValidatedAllIdcard("11010519491231002"));
		assertFalse(validator.isValidatedAllIdcard("11010519491231002X1"));
	}
}
