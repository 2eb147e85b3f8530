package com.appsflyer;

import annotations.Label;

public class GaltaNor_2 {
	@Label("")
	public String IFUcNKH_smashball;
	@Label("")
	public String SolriRa;
	@Label("")
	public String id;
	@Label("")
	public String type;
}
