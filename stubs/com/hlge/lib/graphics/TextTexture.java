// Stand-in for the engine com.hlge.lib (not available here): a texture that shows a text. It draws
// nothing and keeps the text.
package com.hlge.lib.graphics;

public class TextTexture
{
	String text;

	public TextTexture(String text)
	{
		this.text = text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return text;
	}
}
