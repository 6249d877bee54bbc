// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Mall host: /ics-mweb/MerchantManage is the standard envelope; the order endpoints
 * (checkPosBandInfo, ModOrderStatus, SynOrderBillInfo, SynOrderBillVersion, SubmitOrderBill)
 * carry plain XML and are answered by OrderBills; other paths get a plain 9999 reply.
 */
final class MallArea extends Area {

	MallArea(StubServer server) {
		super(server);
		MallActions.registerMall(actions);
		ShopActions.register(actions);
		GoodsOrderActions.register();
		TravelActions.registerMall(actions);
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		if (path.endsWith("/MerchantManage")) {
			Envelope.serve(server, exchange, actions, Reply.ISERVER, path);
			return;
		}
		if (OrderBills.serve(server, exchange, path)) {
			return;
		}
		Http.body(exchange);
		System.out.println("[stub] " + path + " -> " + Status.FAILED);
		Http.sendText(exchange, new Reply(Reply.ISERVER, Status.FAILED, "未知操作").toXml());
	}
}
