package com.sm.setfinder.dish.Locator.sttings.NearBy;

/**
 * Type of NearByFragment's appLocationService field, which nothing assigns or reads.
 */
public class AppLocationService {
}
