/*
 * Gson-mapped holder for four JSON fields; prices are kept as strings, so no numeric parsing
 * happens here.
 */
package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class ProductInfo {
	@SerializedName("originalPrice")
	public String originalPrice;
	@SerializedName("price")
	public String price;
	@SerializedName("id")
	public String id;
	@SerializedName("type")
	public String type;
}
