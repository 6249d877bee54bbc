/*
 * Holds no data: the class declares no fields or methods, only Java's implicit no-argument
 * constructor.
 */
package com.zenralio.iserverpay.form;

public class OrderInfoForm {
}
