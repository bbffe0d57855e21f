/*
 * Serializable value object for one quote, read only through getters. Numeric getters turn doubles
 * into display strings through AppUtil patterns, three decimals by default and five for the
 * extended price, and turn large counts into abbreviations. The change value drives both the
 * signed percent text and the three-way Direction.
 */
package com.stock;

import java.io.Serializable;

public class Stock implements Serializable {

	/**
	 * An explicit id keeps Java serialization's compatibility check from depending on a computed
	 * hash of the class shape.
	 */
	private static final long serialVersionUID = 6448118157598351254L;
	
	private String symbol;
	private String companyName;
	private Double change;
	private Double changePercent;
	private Double latestPrice;
	private String primaryExchange;
	private Long lastTradeTime;
	private Long marketCap;
	private Double peRatio;
	private Double week52Low;
	private Double week52High;
	private Long latestVolume;
	private boolean isUSMarketOpen;
	
	public String getPeRatioAsString() {
		return defaultFormat(peRatio);
	}

	public Double getLatestPrice() {
		return latestPrice;
	}

	public String getPrice() {
		return defaultFormat(latestPrice);
	}
	
	public String getPriceExtended() {
		return extendedFormat(latestPrice);
	}
	
	public String getCompanyName() {
		return companyName;
	}

	public Double getChange() {
		return change;
	}

	public Double getChangeInPercent() {
		// Scales by 100, so a stored 0.0123 yields 1.23.
		return changePercent*100;
	}

	public String getChangeInPercentAsString() {
		// Only values above zero get a plus sign; zero gets none, and negatives keep the minus
		// from formatting.
		boolean isPositive = (getChangeInPercent() > 0);
		String v = formatChangeInPercent(getChangeInPercent());
		return isPositive ? "+" + v : v;
	}

	private String formatChangeInPercent(Double value) {
		String s = defaultFormat(value);
		// Strips a leading minus only when the rest is zero, such as "-0" or "-0.000", so a tiny
		// negative that formats as zero shows as "0"; "-0.5" keeps its sign.
		return s.replaceAll("^-(?=0(\\.0*)?$)", "");
	}

	public Long getLastTradeTime() {
		return lastTradeTime;
	}

	public Boolean isUSMarketOpen() {
		return isUSMarketOpen;
	}

	public String getWeek52High() {
		return defaultFormat(week52High);
	}

	public String getMarketCap() {
		return AppUtil.getNumberAbbreviation(marketCap);
	}

	public String getWeek52Low() {
		return defaultFormat(week52Low);
	}

	public String getLatestVolume() {
			return AppUtil.getNumberAbbreviation(latestVolume);
	}

	private String defaultFormat(Double value) {
		return AppUtil.formatByPattern(value, "#.###");
	}

	private String extendedFormat(Double value) {
		return AppUtil.formatByPattern(value, "#.#####");
	}

	public Direction getDirection() {
		// The Double is unboxed for these comparisons, so only a change of exactly 0.0 counts as
		// STABLE.
		if (change == 0) {
			return Direction.STABLE;
		}else  if (change < 0){
			return Direction.NEGATIVE;
		}else {
			return Direction.POSITIVE;
		}
	}

	public enum Direction {
		POSITIVE,
		STABLE,
		NEGATIVE
	}
}
