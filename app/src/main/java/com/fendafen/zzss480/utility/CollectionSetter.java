/*
 * Fills a caller-supplied collection from a JSON array, converting each element according to a
 * requested element class. The class is matched once against strings, the primitive or boxed
 * number and boolean types, raw JSONArray and JSONObject values, and JsonBean subclasses, and the
 * matching branch then walks the array in index order. JsonBean elements are built by
 * JCLoader.load, which calls back here for its own collection fields, so nested lists of beans are
 * filled by the two classes calling each other.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionSetter
{
    //  ==============================================
    //  往集合添加数据
    //  ==============================================
    public static <T> void setCollection(JSONArray jsonArray, Collection coll
            , Class<T> cl)
    {
        // A null array or null collection returns at once, and a class that matches no branch adds
        // nothing, so in those cases the collection keeps only what it already held.
        if( null == jsonArray )
        {
            return;
        }

        if( null == coll )
        {
            return;
        }

        // The length is read once, and every branch loops from 0 to num - 1 appending in order, so
        // anything already in the collection stays ahead of the new items.
        int num = jsonArray.length();

        //  ==============================================
        //  基本变量类型
        //  ==============================================
        //  字符串
        if( String.class.isAssignableFrom( cl )  )
        {
            for( int index = 0; index < num; index++ )
            {
                try
                {
                    // Each element has its own try, so one unreadable element is logged and
                    // skipped while later elements still load.
                    String str = jsonArray.getString( index );
                    coll.add( str );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
        //  整型
        else if( int.class.isAssignableFrom( cl ) || Integer.class.isAssignableFrom( cl ) )
        {
            for( int index = 0; index < num; index++ )
            {
                try
                {
                    // For example, [1, "x", 3] read as Integer adds 1 and 3: the middle element
                    // throws, is logged, and the collection ends one shorter than the array.
                    int value = jsonArray.getInt( index );
                    // The collection is raw, so add accepts the boxed value whatever element type
                    // the caller declared; pairing coll with a matching cl is up to the caller.
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
        //  长整型
        else if( long.class.isAssignableFrom( cl ) || Long.class.isAssignableFrom( cl ) )
        {
            for( int index = 0; index < num; index++ )
            {
                try
                {
                    long value = jsonArray.getLong( index );
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
        //  双精度
        else if( double.class.isAssignableFrom( cl ) || Double.class.isAssignableFrom( cl ) )
        {
            for( int j = 0; j < num; j++ )
            {
                try
                {
                    double value = jsonArray.getDouble( j );
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
        //  浮点型
        else if( float.class.isAssignableFrom( cl ) || Float.class.isAssignableFrom( cl ) )
        {
            for( int l = 0; l < num; l++ )
            {
                try
                {
                    // Read as a double and narrowed to float, so a value such as 0.1 is stored as
                    // the nearest float.
                    float value = (float)jsonArray.getDouble( l );
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
        //  布尔类型
        else if( boolean.class.isAssignableFrom( cl ) || Boolean.class.isAssignableFrom( cl ) )
        {
            for( int l = 0; l < num; l++ )
            {
                try
                {
                    boolean value = jsonArray.getBoolean( l );
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }

        //  ==============================================
        //  JSON 结构类型
        //  ==============================================
        //  JsonArray
        else if( JSONArray.class.isAssignableFrom( cl ) )
        {
            for( int index = 0; index < num; index++ )
            {
                try
                {
                    // Nested arrays, like nested objects below, are stored as the org.json objects
                    // themselves and are not converted further.
                    JSONArray value = jsonArray.getJSONArray( index );
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
        //  JsonObject
        else if( JSONObject.class.isAssignableFrom( cl ) )
        {
            for( int index = 0; index < num; index++ )
            {
                try
                {
                    JSONObject value = jsonArray.getJSONObject( index );
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
        //  对象
        else if( JsonBean.class.isAssignableFrom( cl ) )
        {
            for( int index = 0; index < num; index++ )
            {
                try
                {
                    // Each element must be a JSON object; it is passed to JCLoader.load with the
                    // same element class, which makes a fresh instance and fills its public
                    // fields.
                    JSONObject jo = jsonArray.getJSONObject( index );
                    Object value = JCLoader.load( jo, cl );
                    coll.add( value );
                }
                catch( JSONException e )
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
