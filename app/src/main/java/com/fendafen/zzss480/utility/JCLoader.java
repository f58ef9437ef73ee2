/*
 * Builds an object from JSON by reflection. It creates an instance of the requested class with its
 * no-argument constructor and copies matching keys into its public fields, converting each value
 * by the field's declared type. JsonBean subclasses may supply a name map that renames keys,
 * nested JsonBean fields recurse into load, and collection fields go to
 * CollectionSetter.setCollection, which calls back into load for bean elements. Failures are
 * logged and either yield null or leave the affected field at its current value.
 */
package com.fendafen.zzss480.utility;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JCLoader
{
    /**
     * Parses the string first; text that is not a JSON object is logged and gives null, and
     * otherwise the result is whatever the object overload returns.
     */
    public static <T> T load(String jStr, Class<T> cl)
    {
        JSONObject js = null;
        try
        {
            js = new JSONObject(jStr);
            return load(js, cl);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T load( JSONObject json, Class<T> cl )
    {
        // Null input gives null before any instance is made.
        if( ( null == json ) || (null == cl) )
        {
            return null;
        }

        //  传进来的对象
        T t = null;
        //  实例化一下对象
        try
        {
            // Needs an accessible no-argument constructor; an abstract class, an interface or a
            // class without one ends here with null.
            t = cl.newInstance();
        }
        catch (InstantiationException e)
        {
            e.printStackTrace();
            return null;
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
            return null;
        }

        //  如果传进来的对象是继承自JsonBean的话，就载入一下映射表；
        //  因为有的变量名称有可能不一致。
        Map<String, String> nameMap = null;
        if( t instanceof JsonBean )
        {
            JsonBean jsonBean = ( JsonBean ) t;
            // The map goes from Java field name to JSON key. An entry userName → user_name makes
            // the userName field read the user_name key, and fields without an entry use their own
            // name.
            nameMap = jsonBean.getNameMap();
        }

        //  成员无法访问时停止处理其余成员，返回已载入的部分
        try
        {
            //  这里枚举的是原变量，就是原样的名字。
            for (Field field : cl.getFields())
            {
                // getFields lists public fields only, including inherited ones, so private or
                // protected fields are never filled.
                String objName = field.getName();
                if( ( null != nameMap ) && ( null!= nameMap.get( objName ) ) )
                {
                    //  因为这里json里面的变量名和实际定义的变量名不一致，需要转换一下。
                    objName = nameMap.get( objName );
                }

                //  如果没有相应的变量名，或者相应名称的变量是NULL，就处理下一个；
                if( !json.has( objName ) )continue;
                // A missing key or an explicit JSON null leaves the field at whatever the
                // constructor or its initializer set.
                if( json.isNull( objName ) )continue;

                //  获取到变量的类型；
                Class<?> fieldType = field.getType();
                // These catches are per field, so a value of the wrong type is logged and the loop
                // moves on. Fields whose type matches no branch are left untouched.
                try
                {
                    //  ==============================================
                    //  处理字符串类型
                    //  ==============================================
                    if( String.class.isAssignableFrom( fieldType ) )
                    {
                        String str = json.getString( objName );
                        field.set( t, str );
                    }
                    //  ==============================================
                    //  处理整型数据
                    //  ==============================================
                    else if( int.class.isAssignableFrom( fieldType ) || Integer.class.isAssignableFrom( fieldType ) )
                    {
                        int i = json.getInt( objName );
                        // field.set unboxes the Integer into an int field or stores it as is into
                        // an Integer field.
                        field.set( t, i );
                    }
                    //  ==============================================
                    //  处理长整型数据
                    //  ==============================================
                    else if( long.class.isAssignableFrom( fieldType ) || Long.class.isAssignableFrom( fieldType ) )
                    {
                        long l = json.getLong( objName );
                        field.set( t, l );
                    }
                    //  ==============================================
                    //  处理双精度浮点型数据
                    //  ==============================================
                    else if( double.class.isAssignableFrom( fieldType ) || Double.class.isAssignableFrom( fieldType ) )
                    {
                        double d = json.getDouble( objName );
                        field.set( t, d );
                    }
                    //  ==============================================
                    //  处理单精度浮点型数据
                    //  ==============================================
                    else if( float.class.isAssignableFrom( fieldType ) || Float.class.isAssignableFrom( fieldType ) )
                    {
                        float f = (float) json.getDouble( objName );
                        field.set( t, f );
                    }
                    //  ==============================================
                    //  处理布尔型数据
                    //  ==============================================
                    else if( boolean.class.isAssignableFrom( fieldType ) || Boolean.class.isAssignableFrom( fieldType ) )
                    {
                        boolean b = json.getBoolean( objName );
                        field.set( t, b );
                    }
                    //  ==============================================
                    //  如果是数组的话
                    //  ==============================================
                    else if( JSONArray.class.isAssignableFrom( fieldType ) )
                    {
                        field.set( t, json.getJSONArray( objName ) );
                    }
                    //  ==============================================
                    //  如果是集合的话
                    //  ==============================================
                    else if( Collection.class.isAssignableFrom( fieldType ) )
                    {
                        //  先获取数据是否为空集合
                        Collection collection = ( Collection ) field.get( t );

                        //  如果为空，就创建一个集合并设置给成员变量；
                        if( null == collection )
                        {
                            // An existing collection from a field initializer is reused, and new
                            // elements are appended after its contents. Otherwise the declared
                            // field type itself is instantiated, so an interface-typed field such
                            // as List with no initializer throws InstantiationException and stays
                            // null.
                            collection = ( Collection ) fieldType.newInstance();
                            field.set( t, collection );
                        }

                        //  获取一下集合的数据类型
                        ParameterizedType genericType = (ParameterizedType)field.getGenericType();
                        Type[] typeArguments = genericType.getActualTypeArguments();
                        // The field must be declared with a plain class as its first type
                        // argument. For example, ArrayList<Long> makes setCollection read each
                        // element with getLong.
                        Class<?> elementType = (Class<?>)typeArguments[0];

                        JSONArray jsonArray = json.getJSONArray( objName );

                        CollectionSetter.setCollection(jsonArray, collection, elementType);
                    }
                    //  ==============================================
                    //  如果是JSONObject类型的话
                    //  ==============================================
                    else if( JSONObject.class.isAssignableFrom( fieldType ) )
                    {
                        field.set( t, json.getJSONObject( objName ) );
                    }
                    //  ==============================================
                    //  如果是对象的话
                    //  ==============================================
                    else if( JsonBean.class.isAssignableFrom( fieldType ) )
                    {
                        JSONObject jsonObject = json.getJSONObject( objName );
                        // Recurses with the field's declared type, so the nested object gets its
                        // own name map and follows the same per-field rules.
                        Object object = load( jsonObject, fieldType );
                        field.set( t, object );
                    }
                }
                catch (JSONException e){e.printStackTrace();}
                catch (InstantiationException e){e.printStackTrace();}
            }
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }

        // The instance is returned even when some or all fields failed to load.
        return t;
    }
}
