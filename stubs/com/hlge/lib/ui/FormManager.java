// Stand-in for the engine com.hlge.lib (not available here): shows the game's forms by name and keeps
// their stack. The form table assets/forms.txt gives each form name its FORM_* id and, for some, its
// class in com.velbeno.popstar.obj. The script class given to HlgeActivity.setConfig is called by
// reflection: onFormShow(form) when a form is shown, onClick(code) when a component is clicked.
package com.hlge.lib.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;

import com.hlge.lib.i.a;

public class FormManager
{
	/** The package of the forms' classes. */
	public static final String FORM_PACKAGE = "com.velbeno.popstar.obj.";
	/** The form table in assets. */
	public static final String FORM_TABLE = "forms.txt";

	static final List<a> stack = new ArrayList<a>();
	static final Map<String, Integer> ids = new HashMap<String, Integer>();
	static final Map<String, String> classes = new HashMap<String, String>();
	static Class<?> script;

	/** Reads the form table and keeps the script class; the stack starts empty. */
	public static void init(Context context, Class<?> scriptClass)
	{
		script = scriptClass;
		stack.clear();
		ids.clear();
		classes.clear();
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(FORM_TABLE), "UTF-8"));
			try
			{
				String line;
				while ((line = in.readLine()) != null)
				{
					String[] parts = line.trim().split("\\s+");
					if (parts.length < 2)
						continue;
					ids.put(parts[0], Integer.parseInt(parts[1]));
					if (parts.length > 2)
						classes.put(parts[0], parts[2]);
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("no form table " + FORM_TABLE, e);
		}
	}

	/**
	 * Shows the named form on top. Where that name is already in the stack, goes back to it, dropping
	 * the forms above. cls is the simple name of the form's class, or null for the table's.
	 */
	public static void showForm(String cls, String name)
	{
		for (int i = stack.size() - 1; i >= 0; i--)
		{
			if (name.equals(stack.get(i).name))
			{
				while (stack.size() > i + 1)
					stack.remove(stack.size() - 1).dispose();
				a form = stack.get(i);
				form.resume();
				callScript("onFormShow", a.class, form);
				return;
			}
		}
		show(cls, name, false);
	}

	/** Clears the stack and shows the named form alone. */
	public static void showForm(String cls, String name, boolean replace, Object... args)
	{
		while (!stack.isEmpty())
			stack.remove(stack.size() - 1).dispose();
		show(cls, name, false);
	}

	/** Shows the named form as a popup over the current one. */
	public static void showPopup(String cls, String name)
	{
		show(cls, name, true);
	}

	/** Shows the named form: showForm(null, name). */
	public static void setForm(String name)
	{
		showForm(null, name);
	}

	/** Closes the form of that FORM_* id (popup or not), where it shows. */
	public static void sendMessage(int formId)
	{
		for (int i = stack.size() - 1; i >= 0; i--)
		{
			Integer id = ids.get(stack.get(i).name);
			if (id != null && id == formId)
			{
				boolean top = i == stack.size() - 1;
				stack.remove(i).dispose();
				if (top && !stack.isEmpty())
					getCurrentForm().resume();
				return;
			}
		}
	}

	/** The top form (a popup where one shows), or null. */
	public static a getCurrentForm()
	{
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	/** A click on a component whose CODE_* is code: hands it to the script. */
	public static void click(int code)
	{
		callScript("onClick", int.class, code);
	}

	static void show(String cls, String name, boolean popup)
	{
		a parent = popup ? getCurrentForm() : null;
		if (cls == null)
			cls = classes.get(name);
		a form;
		if (cls == null)
			form = new a(parent);
		else
		{
			try
			{
				form = (a) Class.forName(FORM_PACKAGE + cls).getConstructor(a.class).newInstance(parent);
			}
			catch (InvocationTargetException e)
			{
				throw rethrow(e.getCause());
			}
			catch (Exception e)
			{
				throw new RuntimeException("no form class " + cls, e);
			}
		}
		form.name = name;
		stack.add(form);
		form.initialize();
		callScript("onFormShow", a.class, form);
	}

	static void callScript(String method, Class<?> type, Object arg)
	{
		if (script == null)
			return;
		Method m;
		try
		{
			m = script.getMethod(method, type);
		}
		catch (NoSuchMethodException e)
		{
			return;
		}
		try
		{
			m.invoke(null, arg);
		}
		catch (InvocationTargetException e)
		{
			throw rethrow(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	static RuntimeException rethrow(Throwable t)
	{
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}
}
