/*
 * Jackson maps the JSON keys prices, market_caps and total_volumes onto three lists of string rows
 * and ignores every other key. Lombok's @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.stock.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketChart {

    @Getter
    @JsonProperty("prices")
    private List<List<String>> prices;
    @Getter
    @JsonProperty("market_caps")
    private List<List<String>> marketCaps;
    @Getter
    @JsonProperty("total_volumes")
    private List<List<String>> totalVolumes;
}
