/*
 * Checks that an HBase entity's columns come from fields that have a one-argument setter anywhere
 * in its class chain. A Qualifier annotation renames a column and attaches a dynamic qualifier.
 * The tests also cover how values turn into text and which defaults come from the class name.
 */
package com.calvatro.hbase;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class MappingInfoUtilTest {

    public static class Base extends AbstractHBaseEntiry {
        private String base;

        public void setBase(String base) {
            this.base = base;
        }

        @Override
        public String fetchRowkey() {
            return base;
        }
    }

    public static class Child extends Base {
        /**
         * A static field without a setter, like noSetter below, is not among the expected columns,
         * while assetId keeps its field name as its qualifier.
         */
        private static String constant = "c";
        /**
         * The annotation's name "n" replaces the field name as the column key, and UpperName is
         * expected to be the dynamic qualifier built for it.
         */
        @Qualifier(name = "n", dynQualifier = UpperName.class)
        private String name;
        private String noSetter;
        private String assetId;

        public void setName(String name) {
            this.name = name;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }
    }

    public static class UpperName implements DynQualifier {
        @Override
        public String build(Object object) {
            // Reads the private field directly, which works because both classes are nested in one
            // top-level class. A null name would throw here, so tests set name before building.
            return ((Child) object).name.toUpperCase();
        }
    }

    /**
     * Keyed by qualifier, so two columns with the same qualifier would leave only the last one.
     */
    private static Map<String, MappingInfo> columns(HBaseEntity entity) {
        Map<String, MappingInfo> result = new HashMap<>();
        for (MappingInfo info : entity.fetchMappingInfos()) {
            result.put(info.getQualifier(), info);
        }
        return result;
    }

    @Test
    public void fieldsWithSetterBecomeColumnsInheritedIncludedCachedPerClass() {
        Child child = new Child();
        assertEquals(new HashSet<>(Arrays.asList("base", "n", "assetId")), columns(child).keySet());
        // assertSame expects the mapping list to be cached per class and shared by the entity and
        // the utility.
        assertSame(child.fetchMappingInfos(), MappingInfoUtil.getMappingInfos(Child.class));
    }

    @Test
    public void annotatedColumnBuildsItsDynamicQualifier() {
        Child child = new Child();
        child.setName("abc");
        Map<String, MappingInfo> columns = columns(child);
        assertEquals("ABC", columns.get("n").getDynQualifier().build(child));
        assertNull(columns.get("base").getDynQualifier());
    }

    @Test
    public void fieldValuesBecomeText() {
        Child child = new Child();
        child.setName("abc");
        assertEquals("abc", columns(child).get("n").getFieldStringValue(child));
        // An unset field gives "" rather than "null". A Date becomes its epoch milliseconds, 1000
        // gives "1000", and a list becomes JSON "[1,2]".
        assertEquals("", columns(child).get("base").getFieldStringValue(child));
        assertEquals("1000", MappingInfo.toString(new Date(1000)));
        assertEquals("42", MappingInfo.toString(42));
        assertEquals("[1,2]", MappingInfo.toString(Arrays.asList(1, 2)));
    }

    @Test
    public void entityDefaultsComeFromItsClass() {
        Child child = new Child();
        // Both the table name and the single family are expected to be the simple class name.
        assertEquals("Child", child.fetchHTableName());
        assertEquals("Child", child.singleFimaly());
        HBaseEntity copy = child.newInstance();
        assertTrue(copy instanceof Child);
        assertNotSame(child, copy);
        // By default an entity skips the WAL and has a version 0 that is not user-defined.
        assertFalse(child.fetchWriteToWAL());
        assertFalse(child.fetchVersion().isUserDefined());
        assertEquals(0, child.fetchVersion().getVersion());
    }
}
