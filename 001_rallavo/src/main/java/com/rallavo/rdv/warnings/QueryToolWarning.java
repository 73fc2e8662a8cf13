package com.rallavo.rdv.warnings;

/**
 * Warning shown for the query tool. The viewer only holds a field of this type and never
 * creates one.
 */
public class QueryToolWarning {
}
