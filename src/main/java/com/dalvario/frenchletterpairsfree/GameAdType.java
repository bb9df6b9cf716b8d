/*
 * Names the ad providers GameAdFactory can build, plus NoAds.
 */
package com.dalvario.frenchletterpairsfree;

public enum GameAdType {
	LeadBolt,
	Amazon,
	Admob,
	Facebook,
	NoAds;
}
