/*
 * Converts between JSON text and IFGetMaintenanceTypeListRequestBean objects, using a pull parser
 * for reading and JsonUtil for writing. The String and InputStream overloads only build a parser
 * and pass it to the parser-based getList or get. getList calls get once per array element, and
 * get hands each key to parseValue. Encoding runs encode, then encodeNullToBlank, then
 * encodeNullToNull, then encodeValue; the list variants wrap that same per-bean path in brackets.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancetypelist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFGetMaintenanceTypeListRequestBeanGen
{
	public static List<IFGetMaintenanceTypeListRequestBean> getList( String json ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), null );
	}

	public static List<IFGetMaintenanceTypeListRequestBean> getList( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), listener );
	}

	public static List<IFGetMaintenanceTypeListRequestBean> getList( InputStream json ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), null );
	}

	public static List<IFGetMaintenanceTypeListRequestBean> getList( InputStream json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), listener );
	}

	public static List<IFGetMaintenanceTypeListRequestBean> getList( JsonPullParser parser ) throws IOException, JsonFormatException
	{
		return getList( parser, null );
	}

	/**
	 * Expects the parser to sit just before '[' or null, and the first getEventType consumes that
	 * token. A JSON null gives back a null list, not an empty one, and still passes null to the
	 * listener. Example: [{"group_id":"g"},null] gives a two-element list whose second entry is
	 * null, because get returns null for a null element.
	 */
	public static List<IFGetMaintenanceTypeListRequestBean> getList( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		List<IFGetMaintenanceTypeListRequestBean> list = new ArrayList<IFGetMaintenanceTypeListRequestBean>();
		JsonPullParser.State state = parser.getEventType();

		if ( state == JsonPullParser.State.VALUE_NULL )
		{
			if ( listener != null )
			{
				listener.onAdd( null );
			}
			return null;
		}
		else if ( state != JsonPullParser.State.START_ARRAY )
		{
			if ( state == JsonPullParser.State.START_HASH )
			{
				throw new JsonFormatException( "not started '['!, Do you want the json hash?" );
			}
			else
			{
				throw new JsonFormatException( "not started '['!" );
			}
		}

		// lookAhead peeks without consuming, so get still sees each element's opening token. The
		// getEventType after the loop consumes the closing ']', leaving the parser just after the
		// array for any caller that keeps reading.
		while ( parser.lookAhead() != JsonPullParser.State.END_ARRAY )
		{
			list.add( get( parser, listener ) );
		}
		parser.getEventType();

		return list;
	}

	public static IFGetMaintenanceTypeListRequestBean get( String json ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), null );
	}

	public static IFGetMaintenanceTypeListRequestBean get( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), listener );
	}

	public static IFGetMaintenanceTypeListRequestBean get( InputStream json ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), null );
	}

	public static IFGetMaintenanceTypeListRequestBean get( InputStream json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), listener );
	}

	public static IFGetMaintenanceTypeListRequestBean get( JsonPullParser parser ) throws IOException, JsonFormatException
	{
		return get( parser, null );
	}

	/**
	 * Consumes one object starting at '{'. Keys may come in any order, and a repeated key
	 * overwrites the earlier value through the setter. The listener is told about the bean only
	 * after '}' is reached, so it sees the bean with all its fields set.
	 */
	public static IFGetMaintenanceTypeListRequestBean get( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, IllegalStateException, JsonFormatException
	{
		IFGetMaintenanceTypeListRequestBean bean = new IFGetMaintenanceTypeListRequestBean();
		JsonPullParser.State state = parser.getEventType();

		if ( state == JsonPullParser.State.VALUE_NULL )
		{
			if ( listener != null )
			{
				listener.onAdd( null );
			}
			return null;
		}
		else if ( state != JsonPullParser.State.START_HASH )
		{
			if ( state == JsonPullParser.State.START_ARRAY )
			{
				throw new JsonFormatException( "not started '{'! Do you want the json array?" );
			}
			else
			{
				throw new JsonFormatException( "not started '{'!" );
			}
		}

		while ( true )
		{
			state = parser.getEventType();

			if ( state == JsonPullParser.State.END_HASH )
			{
				break;
			}
			else if ( state != JsonPullParser.State.KEY )
			{
				throw new JsonFormatException( "expect KEY. we got unexpected value. " + state );
			}

			String key = parser.getValueString();
			// Keys that parseValue does not recognise are skipped with discardValue, which drops
			// the whole value so the next getEventType lands on the next key or on '}'.
			if ( !parseValue( parser, listener, key, bean ) )
			{
				parser.discardValue();
			}
		}

		if ( listener != null )
		{
			listener.onAdd( bean );
		}
		return bean;
	}

	/**
	 * Returns true when it consumed the value for the key and false when it left the value unread;
	 * get relies on this to decide whether to discard. Each branch first advances to the value
	 * token with getEventType and then reads it as a string.
	 */
	public static boolean parseValue( JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetMaintenanceTypeListRequestBean bean ) throws IOException, JsonFormatException
	{
		if ( "group_id".equals( key ) )
		{
			parser.getEventType();
			bean.setGroupId( parser.getValueString() );
		}
		else if ( "client_id".equals( key ) )
		{
			parser.getEventType();
			bean.setClientId( parser.getValueString() );
		}
		else
		{
			return false;
		}

		return true;
	}

	public static void encodeList( OutputStream out, List<? extends IFGetMaintenanceTypeListRequestBean> list ) throws IOException
	{
		// The writer is not closed, so out stays open for the caller; the flush inside the encode
		// chain is what pushes the buffered characters into out.
		Writer writer = new OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeListNullToBlank( writer, list );
	}

	public static void encodeList( Writer out, List<? extends IFGetMaintenanceTypeListRequestBean> list ) throws IOException
	{
		encodeListNullToBlank( out, list );
	}

	/**
	 * At top level a null list is written as the empty array [] rather than null.
	 */
	public static void encodeListNullToBlank( Writer out, List<? extends IFGetMaintenanceTypeListRequestBean> list ) throws IOException
	{
		if ( list == null )
		{
			out.write( "[]" );
			out.flush();
			return;
		}

		encodeListNullToNull( out, list );
	}

	public static void encodeListNullToNull( Writer out, List<? extends IFGetMaintenanceTypeListRequestBean> list ) throws IOException
	{
		if ( list == null )
		{
			out.write( "null" );
			out.flush();
			return;
		}

		JsonUtil.startArray( out );
		int len = list.size();
		// Separators go only between elements: with len 2 the output is [a,b], with len 1 there is
		// no comma, and with len 0 it is just []. Null elements are written as null by
		// encodeNullToNull.
		for ( int i = 0; i < len; ++i )
		{
			encodeNullToNull( out, list.get( i ) );
			if ( i + 1 < len )
			{
				JsonUtil.addSeparator( out );
			}
		}
		JsonUtil.endArray( out );

		out.flush();
	}

	public static void encode( OutputStream out, IFGetMaintenanceTypeListRequestBean bean ) throws IOException
	{
		Writer writer = new OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeNullToBlank( writer, bean );
	}

	public static void encode( Writer out, IFGetMaintenanceTypeListRequestBean bean ) throws IOException
	{
		encodeNullToBlank( out, bean );
	}

	/**
	 * A null bean becomes {} here, whereas encodeNullToNull writes null; the list encoder calls
	 * the latter directly, so null elements inside a list stay null.
	 */
	public static void encodeNullToBlank( Writer out, IFGetMaintenanceTypeListRequestBean bean ) throws IOException
	{
		if ( bean == null )
		{
			out.write( "{}" );
			out.flush();
			return;
		}

		encodeNullToNull( out, bean );
	}

	public static void encodeNullToNull( Writer out, IFGetMaintenanceTypeListRequestBean bean ) throws IOException
	{
		if ( bean == null )
		{
			out.write( "null" );
			return;
		}

		JsonUtil.startHash( out );
		encodeValue( out, bean );
		JsonUtil.endHash( out );

		out.flush();
	}

	/**
	 * Both keys are always written, group_id first and then client_id, whatever the getters
	 * return. The true result lets a caller that composes fields know something was written and a
	 * separator is needed after it.
	 */
	public static boolean encodeValue( Writer out, IFGetMaintenanceTypeListRequestBean bean ) throws IOException
	{
		JsonUtil.putKey( out, "group_id" );
		JsonUtil.put( out, bean.getGroupId() );

		JsonUtil.addSeparator( out );
		JsonUtil.putKey( out, "client_id" );
		JsonUtil.put( out, bean.getClientId() );

		return true;
	}
}
