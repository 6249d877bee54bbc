/*
 * Checks the new prepaid card application on NewCardActivity. The screen first loads the account's
 * data, which fills the certificate type. Picking a card type from its dialog fills the issuer and
 * agent fields and then raises the face-value dialog; the pickers are driven with
 * CardBinderActivityTest's picker, pick and rows. After the name, certificate number and card
 * password are filled in, submitting asks for confirmation and then starts PayActivity with the
 * new order serialized under "paydata". The second test walks through the checks in the order the
 * screen applies them.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.pick;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.picker;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.rows;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.order;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A new card of a type and face value from the catalog (applyNewCard) becomes an unpaid order to pay. */
@RunWith(RobolectricTestRunner.class)
public class NewCardActivityTest {

	@Test
	public void applyForANewCardAndGoToPayIt() {
		loggedIn();
		NewCardActivity screen = open(NewCardActivity.class, new Intent());
		// Interaction waits for the account's data, since the certificate type is only filled when
		// it arrives.
		waitUntil("the account's data", () -> text(screen, R.id.newcard_zhengjiantype_textview).equals("身份证"));

		click(screen, R.id.changecardtype_textview);
		ListView types = picker("请选择预付卡类型");
		assertEquals("[新疆旅游卡, 瑞通卡, 自驾联盟卡]", rows(types).toString());
		pick(types, 0);
		assertEquals("新疆旅游卡发卡中心", text(screen, R.id.sendcardcompany_textview));
		assertEquals("乌鲁木齐旅游服务公司", text(screen, R.id.proxycardcompany_textview));
		// No click comes before this picker, because choosing a type opens the face-value dialog
		// by itself.
		ListView values = picker("请选择卡面额");
		assertEquals("[100, 500, 1000]", rows(values).toString());
		pick(values, 1);
		assertEquals("500", text(screen, R.id.cardprice_textview));

		type(screen, R.id.newcard_username_textview, "张三");
		type(screen, R.id.newcard_zhengjiannumber_textview, "650102199001011234");
		type(screen, R.id.newcard_cardpwd_textview, "123456");
		click(screen, R.id.newcardbtn1);
		// question() returns null until a dialog is showing, so the wait keeps polling until the
		// confirmation appears.
		waitUntil("the question whether to buy", () -> "是否购买".equals(question()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Intent[] pay = new Intent[1];
		waitUntil("the pay screen", () -> (pay[0] = nextStarted()) != null);
		assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
		// The order the pay screen receives is checked field by field against what it shows.
		order o = (order) pay[0].getSerializableExtra("paydata");
		PayActivity payScreen = open(PayActivity.class, pay[0]);
		waitUntil("the order checked by the gateway",
				() -> payScreen.findViewById(R.id.payinfo_parent_linearlayout).getVisibility() == View.VISIBLE);
		assertEquals(o.getOrderId(), text(payScreen, R.id.pay_orderno_textview));
		assertEquals(o.getOrderDes(), text(payScreen, R.id.pay_orderdesc_textview));
		assertEquals("￥500.00", text(payScreen, R.id.pay_orderprice_textview));
		assertEquals("申请新卡", o.getOrderName());
		assertEquals("0", o.getOrderStatus());
		// The payment amount is in cents: a 500 face value is 500 × 100 = "50000", while the pay
		// screen shows "￥500.00".
		assertEquals("50000", o.getPaymentAmount());
		// The description joins the card type, the face value with two decimals and the holder's
		// name.
		assertEquals("新疆旅游卡 面值500.00元 张三", o.getOrderDes());
		assertEquals("新疆旅游卡发卡中心", o.getPartnerName());
	}

	@Test
	public void typeFaceValueNameIdAndPasswordAreNeeded() {
		loggedIn();
		NewCardActivity screen = open(NewCardActivity.class, new Intent());
		waitUntil("the account's data", () -> text(screen, R.id.newcard_zhengjiantype_textview).equals("身份证"));
		click(screen, R.id.newcardbtn1);
		// With nothing chosen, the card type is the first check that fails.
		assertEquals("请选择卡类型", ShadowToast.getTextOfLatestToast());

		click(screen, R.id.changecardtype_textview);
		pick(picker("请选择预付卡类型"), 2); // 自驾联盟卡: no face value on sale
		waitUntil("its face values", () -> "暂无卡面值信息".equals(ShadowToast.getTextOfLatestToast()));
		click(screen, R.id.newcardbtn1);
		// The failed face-value lookup leaves no face value selected, so the next check fails on
		// it.
		assertEquals("请选择卡面值", ShadowToast.getTextOfLatestToast());

		click(screen, R.id.changecardtype_textview);
		pick(picker("请选择预付卡类型"), 1);
		pick(picker("请选择卡面额"), 0);
		// The name is set to empty explicitly so this check does not depend on what the screen
		// filled in for the account.
		type(screen, R.id.newcard_username_textview, "");
		click(screen, R.id.newcardbtn1);
		assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.newcard_username_textview, "张三");
		click(screen, R.id.newcardbtn1);
		assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.newcard_zhengjiannumber_textview, "650102199001011234");
		click(screen, R.id.newcardbtn1);
		assertEquals("请输入卡密码", ShadowToast.getTextOfLatestToast());

		// A password different from the 123456 used when paying elsewhere, which the server
		// refuses.
		type(screen, R.id.newcard_cardpwd_textview, "654321");
		click(screen, R.id.newcardbtn1);
		waitUntil("the refusal", () -> "申请卡失败   支付密码错误，请重试".equals(ShadowToast.getTextOfLatestToast()));
		// After the refusal no pay screen is started.
		assertNull(nextStarted());
	}

	private static String question() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null when no dialog exists or the latest one has been dismissed, so a closed
		// dialog is never mistaken for a new question.
		return d == null || !d.isShowing() ? null : String.valueOf(shadowOf(d).getMessage());
	}
}
