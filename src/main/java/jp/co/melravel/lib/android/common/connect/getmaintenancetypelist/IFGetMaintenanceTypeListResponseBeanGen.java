/*
 * Reads and writes IFGetMaintenanceTypeListResponseBean as JSON, following the same parser-driven
 * pattern as the request converter but drawing on two other converters. During field parsing, this
 * converter claims the maintenance_type_list key itself. Any other key goes to BaseResponseBeanGen
 * so inherited fields are filled, and a key is reported as unknown only if neither recognises it.
 * The nested list is parsed and written by
 * IFGetMaintenanceTypeListMaintenanceTypeListResponseBeanGen, and encoding writes the base fields
 * before the list.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancetypelist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFGetMaintenanceTypeListResponseBeanGen
{
	public static List<IFGetMaintenanceTypeListResponseBean> getList( String json ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), null );
	}

	public static List<IFGetMaintenanceTypeListResponseBean> getList( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), listener );
	}

	public static List<IFGetMaintenanceTypeListResponseBean> getList( InputStream json ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), null );
	}

	public static List<IFGetMaintenanceTypeListResponseBean> getList( InputStream json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return getList( JsonPullParser.newParser( json ), listener );
	}

	public static List<IFGetMaintenanceTypeListResponseBean> getList( JsonPullParser parser ) throws IOException, JsonFormatException
	{
		return getList( parser, null );
	}

	/**
	 * A top-level null gives back null rather than an empty list, after passing null to the
	 * listener. Any token other than '[' or null raises JsonFormatException, with an extra hint
	 * when the input is an object.
	 */
	public static List<IFGetMaintenanceTypeListResponseBean> getList( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		List<IFGetMaintenanceTypeListResponseBean> list = new ArrayList<IFGetMaintenanceTypeListResponseBean>();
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

		// lookAhead leaves each element's opening token for get to consume, and the trailing
		// getEventType consumes ']'. For [{...},{...}] the returned list holds two beans.
		while ( parser.lookAhead() != JsonPullParser.State.END_ARRAY )
		{
			list.add( get( parser, listener ) );
		}
		parser.getEventType();

		return list;
	}

	public static IFGetMaintenanceTypeListResponseBean get( String json ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), null );
	}

	public static IFGetMaintenanceTypeListResponseBean get( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), listener );
	}

	public static IFGetMaintenanceTypeListResponseBean get( InputStream json ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), null );
	}

	public static IFGetMaintenanceTypeListResponseBean get( InputStream json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException
	{
		return get( JsonPullParser.newParser( json ), listener );
	}

	public static IFGetMaintenanceTypeListResponseBean get( JsonPullParser parser ) throws IOException, JsonFormatException
	{
		return get( parser, null );
	}

	/**
	 * The bean is created before the null check but is dropped when the input is null. Each
	 * key/value pair goes to parseValue until '}' is reached, and unrecognised pairs are
	 * discarded, so extra fields do not stop parsing.
	 */
	public static IFGetMaintenanceTypeListResponseBean get( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, IllegalStateException, JsonFormatException
	{
		IFGetMaintenanceTypeListResponseBean bean = new IFGetMaintenanceTypeListResponseBean();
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
	 * The order of checks matters. maintenance_type_list is claimed here first, and every other
	 * key goes to BaseResponseBeanGen. False is returned only when neither recognises the key,
	 * which makes get discard it. No getEventType is called before delegating, so the nested
	 * getList receives the parser still positioned before the value, along with the same listener.
	 */
	public static boolean parseValue( JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetMaintenanceTypeListResponseBean bean ) throws IOException, JsonFormatException
	{
		if ( "maintenance_type_list".equals( key ) )
		{
			bean.setMaintenanceTypeList( IFGetMaintenanceTypeListMaintenanceTypeListResponseBeanGen.getList( parser, listener ) );
		}
		else if ( BaseResponseBeanGen.parseValue( parser, listener, key, bean ) )
		{
			return true;
		}
		else
		{
			return false;
		}

		return true;
	}

	public static void encodeList( OutputStream out, List<? extends IFGetMaintenanceTypeListResponseBean> list ) throws IOException
	{
		// Wraps the stream in a writer that uses the parser's default charset. The writer is left
		// open, and the flush in the encode chain pushes the output into out.
		Writer writer = new OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeListNullToBlank( writer, list );
	}

	public static void encodeList( Writer out, List<? extends IFGetMaintenanceTypeListResponseBean> list ) throws IOException
	{
		encodeListNullToBlank( out, list );
	}

	/**
	 * At top level a null list becomes [] here, while encodeListNullToNull writes null.
	 */
	public static void encodeListNullToBlank( Writer out, List<? extends IFGetMaintenanceTypeListResponseBean> list ) throws IOException
	{
		if ( list == null )
		{
			out.write( "[]" );
			out.flush();
			return;
		}

		encodeListNullToNull( out, list );
	}

	public static void encodeListNullToNull( Writer out, List<? extends IFGetMaintenanceTypeListResponseBean> list ) throws IOException
	{
		if ( list == null )
		{
			out.write( "null" );
			out.flush();
			return;
		}

		JsonUtil.startArray( out );
		int len = list.size();
		// Commas go only between elements: one element gives [x], none gives [], and null entries
		// are written as null by encodeNullToNull.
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

	public static void encode( OutputStream out, IFGetMaintenanceTypeListResponseBean bean ) throws IOException
	{
		Writer writer = new OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeNullToBlank( writer, bean );
	}

	public static void encode( Writer out, IFGetMaintenanceTypeListResponseBean bean ) throws IOException
	{
		encodeNullToBlank( out, bean );
	}

	/**
	 * At top level a null bean is written as {} rather than null.
	 */
	public static void encodeNullToBlank( Writer out, IFGetMaintenanceTypeListResponseBean bean ) throws IOException
	{
		if ( bean == null )
		{
			out.write( "{}" );
			out.flush();
			return;
		}

		encodeNullToNull( out, bean );
	}

	public static void encodeNullToNull( Writer out, IFGetMaintenanceTypeListResponseBean bean ) throws IOException
	{
		if ( bean == null )
		{
			out.write( "null" );
			return;
		}

		JsonUtil.startHash( out );
		encodeValue( out, bean );
		JsonUtil.endHash( out );

		// Flushes after each object so that output written through encode with an OutputStream
		// reaches the stream even though the writer is never closed.
		out.flush();
	}

	/**
	 * Base fields come first, and the comma is added only when BaseResponseBeanGen reports it
	 * wrote something, so no stray comma precedes the list key. The maintenance_type_list key is
	 * always written, followed by whatever the nested converter emits for the list.
	 */
	public static boolean encodeValue( Writer out, IFGetMaintenanceTypeListResponseBean bean ) throws IOException
	{
		if ( BaseResponseBeanGen.encodeValue( out, bean ) )
		{
			JsonUtil.addSeparator( out );
		}

		JsonUtil.putKey( out, "maintenance_type_list" );
		IFGetMaintenanceTypeListMaintenanceTypeListResponseBeanGen.encodeListNullToNull( out, bean.getMaintenanceTypeList() );

		return true;
	}
}
