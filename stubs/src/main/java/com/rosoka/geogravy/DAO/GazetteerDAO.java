// Stand-in for the external text-analytics engine: an open gazetteer connection.
package com.rosoka.geogravy.DAO;

public interface GazetteerDAO {

    void close();
}
