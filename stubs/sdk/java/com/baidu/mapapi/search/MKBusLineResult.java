// Stand-in for com.baidu.mapapi.search.MKBusLineResult of the Baidu Map SDK 2.x. The SDK is a vendor jar
// outside this repository and no package registry serves it. The app only names this type in
// MKSearchListener callbacks it leaves empty, and the stand-in MKSearch never produces one.
package com.baidu.mapapi.search;

public class MKBusLineResult {
}
