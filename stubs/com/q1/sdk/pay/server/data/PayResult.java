// Stand-in for the billing service's answer to a paid order.
package com.q1.sdk.pay.server.data;

public class PayResult {
    public final String orderNo;

    public PayResult(String orderNo) {
        this.orderNo = orderNo;
    }
}
