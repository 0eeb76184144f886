package com.drarorel.wdg.testing;

import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.server.CourseServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the course server stand-in in-process on a free port for each test and points the app's
 * server setting at it: {@code @Rule public ServerRule server = new ServerRule();}. Its state is
 * read and changed through {@link #get()}. Seed data (stubs/.../server/seed.json): the user
 * {@link #MOBILE}/{@link #PASSWORD} has bought c2 and saved c1; c1 free recorded, c2 paid recorded
 * (plans p2, p3), c3 paid live, c4 free live, c5 paid playback.
 */
public class ServerRule extends ExternalResource {

    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    private CourseServer server;

    @Override
    protected void before() throws Throwable {
        server = new CourseServer(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    public CourseServer get() {
        return server;
    }
}
