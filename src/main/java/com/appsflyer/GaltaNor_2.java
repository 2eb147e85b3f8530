package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class GaltaNor_2 {
	@SerializedName("")
	public String IFUcNKH_smashball;
	@SerializedName("")
	public String SolriRa;
	@SerializedName("")
	public String id;
	@SerializedName("")
	public String type;
}
