package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class GaltaNor_2 {
	@SerializedName("originalPrice")
	public String IFUcNKH_smashball;
	@SerializedName("price")
	public String SolriRa;
	@SerializedName("id")
	public String id;
	@SerializedName("type")
	public String type;
}
