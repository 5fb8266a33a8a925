package app.util;

/**
 * Every e3.o_2 callback has an empty body, so all events delivered here are ignored. Use it where
 * a listener is required but no reaction is wanted.
 */
public class NoOpRequestListener implements e3.o_2 {
    @Override
    public void a() {

    }

    @Override
    public void b(e2.a_2 spiceException) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d(e2.a_2 spiceException) {

    }

    @Override
    public void e() {

    }

    @Override
    public void f() {

    }

    @Override
    public void g(e3.h_2<?, ?> request) {

    }

    @Override
    public void h() {

    }

    @Override
    public void i() {

    }

    @Override
    public void j(e3.h_2<?, ?> request) {

    }

    @Override
    public void k() {

    }

    @Override
    public void l() {

    }

    @Override
    public void m(e2.a_2 spiceException) {

    }
}
