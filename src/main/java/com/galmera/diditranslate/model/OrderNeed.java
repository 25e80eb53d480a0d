/*
 * Built in code with setters and passed between screens as a Serializable extra, unlike the parsed
 * records. For a ringing call, ChatService fills only cus_main_call, cus_call and call_id. A call
 * screen opened that way therefore sees cus_id, trans_id, leftid and rightid as null.
 */
package com.galmera.diditranslate.model;

import java.io.Serializable;

/**
 * What a call screen needs (extra "order"): cus_main_call "2" when this side dials, else it answers;
 * cus_call "1" when the customer calls, "2" when the translater does; call_id, the other party's
 * chat name; the customer, the translater and the language pair (leftid, rightid).
 */
public class OrderNeed implements Serializable {

	private String cus_id;
	private String trans_id;
	private String leftid;
	private String rightid;
	private String cus_main_call;
	private String cus_call;
	/**
	 * For an incoming call this is the "from" extra of the chat SDK's ringing broadcast.
	 */
	private String call_id;

	public String getCus_id() {
		return cus_id;
	}

	public void setCus_id(String cus_id) {
		this.cus_id = cus_id;
	}

	public String getTrans_id() {
		return trans_id;
	}

	public void setTrans_id(String trans_id) {
		this.trans_id = trans_id;
	}

	public String getLeftid() {
		return leftid;
	}

	public void setLeftid(String leftid) {
		this.leftid = leftid;
	}

	public String getRightid() {
		return rightid;
	}

	public void setRightid(String rightid) {
		this.rightid = rightid;
	}

	public String getCus_main_call() {
		return cus_main_call;
	}

	public void setCus_main_call(String cus_main_call) {
		this.cus_main_call = cus_main_call;
	}

	public String getCus_call() {
		return cus_call;
	}

	public void setCus_call(String cus_call) {
		this.cus_call = cus_call;
	}

	public String getCall_id() {
		return call_id;
	}

	public void setCall_id(String call_id) {
		this.call_id = call_id;
	}
}
