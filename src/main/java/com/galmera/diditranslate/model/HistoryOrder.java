package com.galmera.diditranslate.model;

/**
 * A closed order of the translater, as appapi/in_completeorder lists it: the same fields as a
 * customer's closed order.
 */
public class HistoryOrder extends CusCloseOrder {
}
