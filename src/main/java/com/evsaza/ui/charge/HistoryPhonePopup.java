package com.evsaza.ui.charge;

/**
 * 充值历史号码弹窗。ChargeAc只声明了这个类型的字段，历史号码由HistoryPhoneAdapter直接显示
 */
public class HistoryPhonePopup {
}
