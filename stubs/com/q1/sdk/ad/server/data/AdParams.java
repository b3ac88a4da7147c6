// Stand-in for the ads service's attribution event.
package com.q1.sdk.ad.server.data;

import java.util.Map;

public class AdParams extends BaseParams {
    public String eventToken;
    public Map<String, String> params;
    public String contentData;
    public String contentId;
    public String contentType;
    public String payCurrency;
    public double price;
    public String registrationMethod;
    public boolean success;
    public String description;
    public String adType;
    public int numItems;
    public boolean paymentInfoAvailable;
    public double totalPrice;
    public int maxRatingValue;
    public double ratingGiven;
    public String searchString;
    public double totalValue;
    public String orderId;
    public String level;
    public double payRevenue;
}
