/*
 * Accepts every mobile number string, including null, by returning true.
 */
package com.zenralio.iserverpay.utils;

public class UserCheck {
    public static boolean checkUser(String mobiles) {
        return true ;
    }

}
