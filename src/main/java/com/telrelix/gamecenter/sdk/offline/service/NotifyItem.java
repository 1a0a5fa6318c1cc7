/*
 * Title and text of one reminder that NotifyThread may pick at random.
 */
package com.telrelix.gamecenter.sdk.offline.service;

final class NotifyItem {
	
	public String title;
	public String content;

}
