// Stand-in for the engine com.hlge.lib (not available here): the game's key-value store. It is kept
// in the app's files under the config class's CONF_DATA_FILE (Java serialization of the map):
// HlgeActivity.setConfig loads it, save() writes it.
package com.hlge.lib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class DataStore
{
	static HashMap<String, Object> values = new HashMap<String, Object>();
	static File file;

	/** Reads the store from that file (an empty store where there is none). */
	@SuppressWarnings("unchecked")
	public static void load(File from)
	{
		file = from;
		values = new HashMap<String, Object>();
		if (!from.exists())
			return;
		try
		{
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(from));
			try
			{
				values = (HashMap<String, Object>) in.readObject();
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** Writes the store to its file. */
	public static void save()
	{
		try
		{
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
			try
			{
				out.writeObject(values);
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void put(String key, int value)
	{
		values.put(key, value);
	}

	public static void put(String key, boolean value)
	{
		values.put(key, value);
	}

	public static void put(String key, String value)
	{
		values.put(key, value);
	}

	/** Puts a serializable object (an int[][], a HashMap, ...). */
	public static void put(String key, Object value)
	{
		values.put(key, value);
	}

	public static boolean hasInt(String key)
	{
		return values.get(key) instanceof Integer;
	}

	public static boolean hasString(String key)
	{
		return values.get(key) instanceof String;
	}

	public static int getInt(String key)
	{
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public static String getString(String key)
	{
		Object value = values.get(key);
		return value instanceof String ? (String) value : null;
	}

	public static boolean getBoolean(String key)
	{
		Object value = values.get(key);
		return value instanceof Boolean && (Boolean) value;
	}

	/** Whether an object is kept under that key. */
	public static boolean k(String key)
	{
		return values.get(key) != null;
	}

	/** The object kept under that key. */
	public static Object j(String key)
	{
		return values.get(key);
	}
}
